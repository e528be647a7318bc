/*
 * Field names use underscores, unlike the other request beans. The presenters' report methods take
 * the reported user first, but pass userId into user_id first and reportedUserId into god_id
 * second.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of report: the reporter, the reported user, the kind (1 comment, 2 article or
 * analysis, 3 user), content = the reported item's id ("" for a user), type_str = the reason.
 */
public class R_ReportBean {
    private int user_id;
    private int god_id;
    private int type;
    private String content;
    private String type_str;

    public R_ReportBean(int user_id, int god_id, int type, String content, String type_str) {
        this.user_id = user_id;
        this.god_id = god_id;
        this.type = type;
        this.content = content;
        this.type_str = type_str;
    }
}
