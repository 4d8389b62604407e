package com.cymemex.view;

/**
 * Asks for images for child position of the attribute row; num is how many more may be picked.
 */
public class MsgAddProductEvent {
    private int type;
    private String num;
    private int position;

    public MsgAddProductEvent(int type, String num, int pos0, int pos, int position) {
        this.type = type;
        this.num = num;
        this.position = position;
    }

    public int getType() { return type; }
    public String getNum() { return num; }
    public int getPosition() { return position; }
}
