/*
 * Public mutable fields, all null until a channel adapter fills them.
 */
package prj.chameleon.entity;

/**
 * The signed-in user as the channel reports it.
 */
public class UserInfo {
    public String uid;
    public String sessionID;
    public String name;
}
