/*
 * Describes one top community section with its id, name, icon and child sections, plus a select
 * value that a screen can set on the object.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/**
 * 社区板块：顶部板块及其子板块
 */
public class CommunityModuelBean {
    private int id;
    private String name;
    private String icon;
    /**
     * select has a setter and an int type, so a list can mark a section in place.
     */
    private int select;
    private List<ChildModuleBean> childModule;
    public int getId() { return id; }
    public String getName() { return name; }
    /**
     * Name and icon have setters, so an entry can be relabelled locally; id and childModule can
     * only be read.
     */
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public int getSelect() { return select; }
    public void setSelect(int select) { this.select = select; }
    public List<ChildModuleBean> getChildModule() { return childModule; }
    public static class ChildModuleBean {
        private int id;
        private String name;
        private String icon;
        public int getId() { return id; }
        public String getName() { return name; }
        public String getIcon() { return icon; }
    }
}
