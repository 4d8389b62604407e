package com.cymemex.view;

/**
 * Asks for images for child position of the field at section pos0, field pos; num is how many more may be picked.
 */
public class MsgAddProductEvent {
    private int type;
    private String num;
    private int pos0;
    private int pos;
    private int position;

    public MsgAddProductEvent(int type, String num, int pos0, int pos, int position) {
        this.type = type;
        this.num = num;
        this.pos0 = pos0;
        this.pos = pos;
        this.position = position;
    }

    public int getType() { return type; }
    public String getNum() { return num; }
    public int getPos0() { return pos0; }
    public int getPos() { return pos; }
    public int getPosition() { return position; }
}
