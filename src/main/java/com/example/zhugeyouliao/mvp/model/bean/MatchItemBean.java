/*
 * Serves as the base of the basketball, football and esports row types, so code can read or flip
 * the collection flag of any match row through this one type.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/** What the three match-row beans share: the match id, the user's collection of it and its live link. */
public class MatchItemBean {
    private int id, isCollection;
    private String aTeamName, bTeamName, liveLink;
    public int getId() { return id; }
    public int getIsCollection() { return isCollection; }
    /**
     * isCollection is the only writable field, letting a row change its collection state in place.
     */
    public void setIsCollection(int isCollection) { this.isCollection = isCollection; }
    public String getaTeamName() { return aTeamName; }
    public String getbTeamName() { return bTeamName; }
    public String getLiveLink() { return liveLink; }
}
