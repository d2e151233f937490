package com.brarelia.facex;

public final class R {
  private R() {}

  public static final class id {
    public static final int card_circle;

    public static final int fc_camerax;

    public static final int tv_agreement;

    public static final int tv_tips;

    public static final int tv_tips_warn;

    public static final int tv_title;

    private id() {}

    static {
      card_circle = 2131231338;
      fc_camerax = 2131232152;
      tv_agreement = 2131235612;
      tv_tips = 2131236875;
      tv_tips_warn = 2131236877;
      tv_title = 2131236878;
    }
  }

  public static final class layout {
    public static final int view_face_recognition;

    private layout() {}

    static {
      view_face_recognition = 2131428893;
    }
  }
}
