/*
 * String-only record of a user, status, comment, job, avatar and processTime.
 */
package com.nordeno.hs.model.normal;

public class Flow {
    public String userId;
    public String userName;
    public String status;
    public String id;
    public String comment;
    public String job;
    public String avatar;
    public String processTime;
}
