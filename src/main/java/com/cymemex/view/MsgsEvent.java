package com.cymemex.view;

/**
 * Asks for images for the form field at section pos0, field pos; num is how many more may be picked.
 */
public class MsgsEvent {
    private int type;
    private String num;
    private int pos0;
    private int pos;

    public MsgsEvent(int type, String num, int pos0, int pos) {
        this.type = type;
        this.num = num;
        this.pos0 = pos0;
        this.pos = pos;
    }

    public int getType() { return type; }
    public String getNum() { return num; }
    public int getPos0() { return pos0; }
    public int getPos() { return pos; }
}
