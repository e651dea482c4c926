/*
 * Keeps keyboardTitle in step with the CommonViewModel for the fragment_keyboard layout: its text
 * follows testString and its top padding follows statusBarHeight. Changes enter through
 * setCommonViewModel or the LiveData observers, each of which sets a bit in mDirtyFlags and leads
 * to a rebind request. executeBindings later takes and clears the bits under the lock, re-reads
 * only the values those bits cover and pushes them to the view. The constructor maps the inflated
 * tree into slots using sViewsWithIds, hands the views to the abstract parent, then invalidates so
 * the first pass fills both properties.
 */
package com.lanrivel.chatinput.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.chatinput.R;
import com.lanrivel.chatinput.viewmodel.CommonViewModel;
import com.lanrivel.chatinput.widget.lzy.LZYSweetHeartView;

@SuppressWarnings("unused")
public class FragmentKeyboardBindingImpl extends FragmentKeyboardBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slots 0 and 1, the root
        // LinearLayout and keyboardTitle, have no entry here and are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        final int id1 = R.id.keyboard_scroll_normal;
        sViewsWithIds.put(id1, 2);
        final int id2 = R.id.keyboard_progress_love;
        sViewsWithIds.put(id2, 3);
        final int id3 = R.id.keyboard_progress_tips;
        sViewsWithIds.put(id3, 4);
        final int id4 = R.id.sweetHeartView;
        sViewsWithIds.put(id4, 5);
        final int id5 = R.id.sweetHeartView_decoration;
        sViewsWithIds.put(id5, 6);
        final int id6 = R.id.keyboard_button;
        sViewsWithIds.put(id6, 7);
        final int id7 = R.id.keyboard_recycler_view;
        sViewsWithIds.put(id7, 8);
        final int id8 = R.id.keyboard_scroll_pre;
        sViewsWithIds.put(id8, 9);
        final int id9 = R.id.keyboard_permission_icon;
        sViewsWithIds.put(id9, 10);
        final int id10 = R.id.keyboard_permission_name;
        sViewsWithIds.put(id10, 11);
        final int id11 = R.id.keyboard_permission_tips;
        sViewsWithIds.put(id11, 12);
        final int id12 = R.id.keyboard_permission_container;
        sViewsWithIds.put(id12, 13);
        final int id13 = R.id.keyboard_permission_container_img;
        sViewsWithIds.put(id13, 14);
        final int id14 = R.id.keyboard_permission_container_tips;
        sViewsWithIds.put(id14, 15);
        final int id15 = R.id.keyboard_permission_button1;
        sViewsWithIds.put(id15, 16);
        final int id16 = R.id.keyboard_permission_button2;
        sViewsWithIds.put(id16, 17);
        final int id17 = R.id.feed_container_fragment_keyboard;
        sViewsWithIds.put(id17, 18);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 is the slot count, indices 0 to 18, where 18 is the highest slot assigned in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, used by updateLiveDataRegistration and
        // onFieldChange; each cast takes the slot sViewsWithIds gave that view, for example slot
        // 18 for feed_container_fragment_keyboard becomes the FrameLayout.
        super(bindingComponent, root, 2, (FrameLayout) bindings[18],
                (TextView) bindings[7], (TextView) bindings[16],
                (TextView) bindings[17], (View) bindings[13],
                (ImageView) bindings[14], (TextView) bindings[15],
                (ImageView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[3],
                (TextView) bindings[4], (RecyclerView) bindings[8],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[9],
                (TextView) bindings[1], (LZYSweetHeartView) bindings[5],
                (ImageView) bindings[6]
        );
        // Clears the tags that keyboardTitle and the root carried into the mapping step, so they
        // do not linger on the live views.
        this.keyboardTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so the library can find the binding from that
        // view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings sees flag 3 and
        // refreshes both the text and the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones start value with flag 3 alone;
            // 0x8 passes both masks in executeBindings (0x8 & 0xd and 0x8 & 0xe are each 8), so
            // every property is re-read.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // at all ones and invalidateAll leaves 0x8.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; the cast throws if a non-CommonViewModel object is
        // passed for it, and any other id returns false with nothing changed.
        final int variableIdLocal = 1;
        if (variableIdLocal == variableId) {
            setCommonViewModel((CommonViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonViewModel(@Nullable CommonViewModel CommonViewModel) {
        this.mCommonViewModel = CommonViewModel;
        synchronized (this) {
            // Flag 2 (0x4) is in both masks, so a new model, or null, re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable accepts, so listeners on this binding are told
        // the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is statusBarHeight, 1 is
        // testString, and any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCommonViewModelStatusBarHeight((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeCommonViewModelTestString((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonViewModelStatusBarHeight(MutableLiveData<Integer> CommonViewModelStatusBarHeight, int fieldId) {
        // Only field id 0, a change to the LiveData's value, sets flag 0; returning true makes the
        // base class schedule a rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonViewModelTestString(MutableLiveData<String> CommonViewModelTestString, int fieldId) {
        // Same pattern, setting flag 1 so that only the title text is redone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxCommonViewModelStatusBarHeightGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> commonViewModelStatusBarHeight = null;
        com.lanrivel.chatinput.viewmodel.CommonViewModel commonViewModel = mCommonViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonViewModelTestString = null;
        java.lang.String commonViewModelTestStringGetValue = null;
        java.lang.Integer commonViewModelStatusBarHeightGetValue = null;

        // 0xf covers all four flags, and the inner masks pick subsets: 0xd is flags 0, 2 and 3
        // (padding), 0xe is flags 1, 2 and 3 (text). A statusBarHeight change alone sets 0x1,
        // which passes 0xd but not 0xe, so only the padding is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (commonViewModel != null) {
                        // read CommonViewModel.statusBarHeight
                        commonViewModelStatusBarHeight = commonViewModel.getStatusBarHeight();
                    }
                    // Called even when the model is null, so the previous observer in slot 0 is
                    // dropped and any new LiveData takes its place.
                    updateLiveDataRegistration(0, commonViewModelStatusBarHeight);


                    // safeUnbox below turns a missing model, a missing LiveData or a null value
                    // into 0, so the padding falls back to 0 instead of failing on unboxing.
                    if (commonViewModelStatusBarHeight != null) {
                        // read CommonViewModel.statusBarHeight.getValue()
                        commonViewModelStatusBarHeightGetValue = commonViewModelStatusBarHeight.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CommonViewModel.statusBarHeight.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCommonViewModelStatusBarHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(commonViewModelStatusBarHeightGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (commonViewModel != null) {
                        // read CommonViewModel.testString
                        commonViewModelTestString = commonViewModel.getTestString();
                    }
                    // Same registration for slot 1, whose changes reach
                    // onChangeCommonViewModelTestString.
                    updateLiveDataRegistration(1, commonViewModelTestString);


                    if (commonViewModelTestString != null) {
                        // read CommonViewModel.testString.getValue()
                        commonViewModelTestStringGetValue = commonViewModelTestString.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when flag 1, 2 or 3 was set; the value is null when the model or its
            // LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyboardTitle, commonViewModelTestStringGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only for flags 0, 2 or 3; the adapter changes the top padding alone and keeps
            // keyboardTitle's other paddings.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.keyboardTitle, androidxDatabindingViewDataBindingSafeUnboxCommonViewModelStatusBarHeightGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonViewModel.statusBarHeight
        flag 1 (0x2L): commonViewModel.testString
        flag 2 (0x4L): commonViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
