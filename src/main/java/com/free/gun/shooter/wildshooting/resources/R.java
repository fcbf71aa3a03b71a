package com.free.gun.shooter.wildshooting.resources;

public final class R {
  private R() {}

  public static final class id {
    public static final int bannerContainer = 2131165252;

    public static final int gameContainer = 2131165304;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131296284;

    private layout() {}
  }

  public static final class xml {
    public static final int file_paths = 2131623936;

    private xml() {}
  }
}
