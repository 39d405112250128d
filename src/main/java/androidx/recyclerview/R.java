package androidx.recyclerview;

/**
 * Wrapper class for the resources needed by RecyclerView.
 */
public final class R {

    private R() {
    }

    /** Wrapper for {@link androidx.recyclerview.R.dimen}. */
    public static final class dimen {
        /** Not instantiable. */
        private dimen() {
        }

        public static final int fastscroll_default_thickness = 0x7f07009b;
        public static final int fastscroll_margin = 0x7f07009c;
        public static final int fastscroll_minimum_range = 0x7f07009d;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a7;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a8;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700a9;
    }

    /** Wrapper for {@link androidx.recyclerview.R.id}. */
    public static final class id {
        /** Not instantiable. */
        private id() {
        }

        public static final int item_touch_helper_previous_elevation = 0x7f09012a;
    }

    /** Wrapper for {@link androidx.recyclerview.R.styleable}. */
    public static final class styleable {
        /** Not instantiable. */
        private styleable() {
        }

        public static final int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401f1, 0x7f0401f2,
            0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f040295, 0x7f0403d7,
            0x7f040419, 0x7f040428
        };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }

    /** Wrapper for {@link androidx.recyclerview.R.attr}. */
    public static final class attr {
        /** Not instantiable. */
        private attr() {
        }

        public static final int fastScrollEnabled = 0x7f0401f1;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0401f2;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0401f3;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0401f4;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0401f5;
        public static final int layoutManager = 0x7f040295;
        public static final int recyclerViewStyle = 0x7f0403d1;
        public static final int reverseLayout = 0x7f0403d7;
        public static final int spanCount = 0x7f040419;
        public static final int stackFromEnd = 0x7f040428;
    }
}
