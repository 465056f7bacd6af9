/*
 * Data for one expandable section: a title, a type, and the child rows shown inside it.
 * ExpandAdapter uses the type to pick a list (1) or a four-column grid (2). Each ExpandChild holds
 * display strings for name, discount and standard price, plus a status. In BottomAdapter, status 1
 * picks a separate background and name color. Children have no setters, so their values are fixed
 * once constructed.
 */
package com.nordeno.hs.ui.todo.view;

import java.util.List;

public class ExpandItem {
    private String title;
    private List<ExpandChild> users;
    private int type;

    public List<ExpandChild> getUsers() {
        return users;
    }

    public void setUsers(List<ExpandChild> users) {
        this.users = users;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ExpandChild {
        private String name;
        private String discount;
        private String standardPrice;
        private int status;

        public ExpandChild(String name, String discount, String standardPrice, int status) {
            this.name = name;
            this.discount = discount;
            this.standardPrice = standardPrice;
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getDiscount() {
            return discount;
        }

        public String getStandardPrice() {
            return standardPrice;
        }
    }
}
