package com.brarelia.roundcheckbottom;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 选中的颜色
     */
    public static final int checkColor = 0x7f0300e1;

    /**
     * 图标资源
     */
    public static final int icon = 0x7f0302cc;

    /**
     * 最多选中的个数
     */
    public static final int maxSelect = 0x7f0303fe;

    /**
     * 标识
     */
    public static final int tag = 0x7f030628;

    /**
     * 标题
     */
    public static final int title = 0x7f0306a5;

    /**
     * 未选中的颜色
     */
    public static final int uncheckColor = 0x7f030718;

    private attr() {}
  }

  public static final class styleable {
    /**
     * RoundCheckBottomGroup 属性
     */
    public static final int RoundCheckBottomGroup_maxSelect = 0x00000000;

    /**
     * RoundCheckBottom 属性
     */
    public static final int RoundCheckBottom_checkColor = 0x00000000;

    public static final int RoundCheckBottom_icon = 0x00000001;

    public static final int RoundCheckBottom_tag = 0x00000002;

    public static final int RoundCheckBottom_title = 0x00000003;

    public static final int RoundCheckBottom_uncheckColor = 0x00000004;

    public static final int[] RoundCheckBottom = new int[] {
      0x7f0300e1, 0x7f0302cc, 0x7f030628, 0x7f0306a5, 0x7f030718
    };

    public static final int[] RoundCheckBottomGroup = new int[] {
      0x7f0303fe
    };

    private styleable() {}
  }
}
