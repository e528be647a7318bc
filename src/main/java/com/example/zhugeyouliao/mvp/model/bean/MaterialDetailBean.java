/*
 * Holds one analysis with its author id, title, content, creation time, the two team names and the
 * outcome fields, all read-only.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * One analysis: its match, the author's answer (winTeamId, 0 = draw), the real answer and the
 * result (isRight 0 not settled, 1 right, 2 wrong).
 */
public class MaterialDetailBean {
    private int uId;
    private String gfTitle;
    private String gfContent;
    private String createTime;
    private String aTeamName;
    private String bTeamName;
    /**
     * winTeamId is an int while winTeamName and winner are Strings, so a draw is told apart by the
     * id 0, not by the names.
     */
    private int winTeamId;
    private String winTeamName;
    private String winner;
    /**
     * isRight has three states, so compare it with 1 or 2 rather than testing for non-zero.
     */
    private int isRight;
    public int getuId() {
        return uId;
    }
    public String getGfTitle() {
        return gfTitle;
    }
    public String getGfContent() {
        return gfContent;
    }
    public String getCreateTime() {
        return createTime;
    }
    public String getaTeamName() {
        return aTeamName;
    }
    public String getbTeamName() {
        return bTeamName;
    }
    public int getWinTeamId() {
        return winTeamId;
    }
    public String getWinTeamName() {
        return winTeamName;
    }
    public String getWinner() {
        return winner;
    }
    public int getIsRight() {
        return isRight;
    }
}
