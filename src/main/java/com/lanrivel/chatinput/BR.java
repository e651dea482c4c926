package com.lanrivel.chatinput;

/**
 * Ids of the data-binding variables; FragmentKeyboardBindingImpl uses 1 for commonViewModel.
 */
public class BR {
    public static final int _all = 0;

    public static final int commonViewModel = 1;
}
