/*
 * Turns a match state code into its label by indexing a table per sport; football code 8 gives 完场,
 * and basketball code 10 gives 完场.
 */
package com.example.zhugeyouliao.utils;

/**
 * Match state codes to the text shown for them, per sport.
 */
public final class GamestateUtiles {
    /**
     * The position is the code, so each label must stay at its index; football has 加时赛 at both 5
     * and 6.
     */
    private static final String[] FOOTBALL = {"比赛异常", "未开赛", "上半场", "中场", "下半场", "加时赛", "加时赛", "点球决战", "完场", "推迟", "中断", "腰斩", "取消", "待定"};
    private static final String[] BASKET = {"比赛异常", "未开赛", "第一节", "第一节完", "第二节", "第二节完", "第三节", "第三节完", "第四节", "加时", "完场", "中断", "取消", "延期", "腰斩", "待定"};
    private static final String[] ESPORT = {"比赛异常", "未开赛", "进行中", "已结束"};

    private GamestateUtiles() {
    }

    public static String getfootball_state(int state) {
        return of(FOOTBALL, state);
    }

    public static String getbasket_state(int state) {
        return of(BASKET, state);
    }

    public static String geteleSport_state(int state) {
        return of(ESPORT, state);
    }

    private static String of(String[] names, int state) {
        // A negative or too-large code gives an empty string rather than throwing.
        return state >= 0 && state < names.length ? names[state] : "";
    }
}
