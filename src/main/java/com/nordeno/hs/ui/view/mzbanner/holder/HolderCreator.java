package com.nordeno.hs.ui.view.mzbanner.holder;

/**
 * 创建 Holder
 */
public interface HolderCreator<VH extends Holder> {

    /**
     * create Holder
     *
     * @return Holder
     */
    VH createHolder();

}
