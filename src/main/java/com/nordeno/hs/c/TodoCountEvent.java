package com.nordeno.hs.c;

public class TodoCountEvent {
    public int todo;
    public int msg;

    public TodoCountEvent(int todo, int msg) {
        this.todo = todo;
        this.msg = msg;
    }
}
