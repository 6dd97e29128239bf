package com.dortaria.egamesdk;

public final class R
{
  public static final class attr
  {
  }

  public static final class drawable
  {
    public static final int app_banner = 2130837504;
    public static final int app_icon = 2130837505;
  }

  public static final class string
  {
    public static final int app_name = 2130903054;
    public static final int down_app_toast_msg = 2130903048;
    public static final int down_failed_msg = 2130903051;
    public static final int down_finished_msg = 2130903050;
    public static final int down_londing_msg = 2130903049;
    public static final int down_pregress_msg = 2130903052;
    public static final int pc_dialog_cancel_msg = 2130903044;
    public static final int pc_dialog_ok_msg = 2130903045;
    public static final int pc_dialog_video_close_msg = 2130903043;
    public static final int pc_toast_cannot_network_msg = 2130903047;
    public static final int pc_toast_no_network_msg = 2130903046;
    public static final int pc_video_close_msg = 2130903040;
    public static final int pc_video_details_msg = 2130903041;
    public static final int pc_video_down_time_msg = 2130903042;
    public static final int web_reload_msg = 2130903053;
  }
}
