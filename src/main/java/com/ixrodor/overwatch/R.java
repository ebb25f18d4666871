package com.ixrodor.overwatch;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755065;

        private string() {
        }
    }

    public static final class attr {
        public static final int hive_animDuration = 2130968912;
        public static final int hive_color = 2130968913;
        public static final int hive_cornerRadius = 2130968914;
        public static final int hive_maxAlpha = 2130968915;
        public static final int hive_rainbow = 2130968916;
        public static final int hive_shrink = 2130968917;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int HiveProgressView_hive_animDuration = 0;
        public static final int HiveProgressView_hive_color = 1;
        public static final int HiveProgressView_hive_cornerRadius = 2;
        public static final int HiveProgressView_hive_maxAlpha = 3;
        public static final int HiveProgressView_hive_rainbow = 4;
        public static final int HiveProgressView_hive_shrink = 5;
        public static final int[] HiveProgressView = {2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917};

        private styleable() {
        }
    }
}
