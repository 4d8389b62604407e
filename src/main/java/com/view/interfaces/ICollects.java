package com.view.interfaces;

public interface ICollects {

    /**
     * A collect request went through: type 1 added the collect, 2 removed it.
     */
    void Collect(int type);
}
