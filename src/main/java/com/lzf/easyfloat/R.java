package com.lzf.easyfloat;

public final class R {
    public static final class attr {
        private attr() {
        }

        public static int arcWidth = 2130903121;
        public static int circleColor = 2130903278;
        public static int closeShapeType = 2130903300;
        public static int dotAngle = 2130903462;
        public static int dotSize = 2130903463;
        public static int durationTime = 2130903484;
        public static int inRangeColor = 2130903644;
        public static int loadingColor = 2130903900;
        public static int normalColor = 2130904051;
        public static int progressBgColor = 2130904105;
        public static int progressColor = 2130904106;
        public static int progressText = 2130904107;
        public static int progressTextColor = 2130904108;
        public static int progressTextSize = 2130904109;
        public static int progressWidth = 2130904110;
        public static int radius = 2130904527;
        public static int zoomSize = 2130904923;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_normal = 2131165304;
        public static int add_selected = 2131165305;
        public static int icon_delete_normal = 2131165414;
        public static int icon_delete_selected = 2131165415;
    }

    public static final class id {
        private id() {
        }

        public static int circle = 2131230896;
        public static int iv_add = 2131231162;
        public static int iv_delete = 2131231165;
        public static int oval = 2131231974;
        public static int rect = 2131232047;
        public static int tv_add = 2131232285;
        public static int tv_delete = 2131232294;
    }

    public static final class layout {
        private layout() {
        }

        public static int default_add_layout = 2131427394;
        public static int default_close_layout = 2131427395;
    }

    public static final class string {
        private string() {
        }

        public static int add_floating_window = 2131820571;
        public static int app_name = 2131820599;
        public static int delete_floating_window = 2131820680;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int CircleLoadingView_arcWidth = 0;
        public static int CircleLoadingView_dotAngle = 1;
        public static int CircleLoadingView_dotSize = 2;
        public static int CircleLoadingView_durationTime = 3;
        public static int CircleLoadingView_loadingColor = 4;
        public static int DefaultCloseView_closeShapeType = 0;
        public static int DefaultCloseView_inRangeColor = 1;
        public static int DefaultCloseView_normalColor = 2;
        public static int DefaultCloseView_zoomSize = 3;
        public static int TasksCompletedView_circleColor = 0;
        public static int TasksCompletedView_progressBgColor = 1;
        public static int TasksCompletedView_progressColor = 2;
        public static int TasksCompletedView_progressText = 3;
        public static int TasksCompletedView_progressTextColor = 4;
        public static int TasksCompletedView_progressTextSize = 5;
        public static int TasksCompletedView_progressWidth = 6;
        public static int TasksCompletedView_radius = 7;
        public static int[] CircleLoadingView = new int[]{R.attr.arcWidth, R.attr.dotAngle, R.attr.dotSize, R.attr.durationTime, R.attr.loadingColor};
        public static int[] DefaultCloseView = new int[]{R.attr.closeShapeType, R.attr.inRangeColor, R.attr.normalColor, R.attr.zoomSize};
        public static int[] TasksCompletedView = new int[]{R.attr.circleColor, R.attr.progressBgColor, R.attr.progressColor, R.attr.progressText, R.attr.progressTextColor, R.attr.progressTextSize, R.attr.progressWidth, R.attr.radius};
    }
}
