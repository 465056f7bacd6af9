/*
 * Holds a fixed set of table names, all prefixed "app_", in one public array.
 */
package com.nordeno.hs.db;

public class TableNames {
    /**
     * The literal fixes the order, so any code that indexes by position depends on it; lookups
     * must match exactly, since app_roomStatus and app_room_state are separate entries.
     */
    public static final String[] tableNames = {"app_contacts", "app_customerInfo", "app_publish", "app_borrow", "app_compensate", "app_lose", "app_fault", "app_faultadd", "app_faultremove", "app_faultedit", "app_faultread", "app_roomStatusCal", "app_roomStatusImg", "app_engRepair", "app_approve", "app_wash", "app_roomStatus", "app_publish_new", "app_loseEdit", "app_daily", "app_maindata", "app_bscd", "app_warddaily", "app_wardlose", "app_wardborrow", "app_wardcompen", "app_wardvoice", "app_arrangedaily", "app_arrangelose", "app_arrangeborrow", "app_arrangecompen", "app_arrangegoods", "app_arrangerepair", "app_arrangevoice", "app_dailydown", "app_claim", "app_handle", "app_loseadd", "app_losedel", "app_loseback", "app_equiareaset", "app_dispatch", "app_task", "app_codeOfConduct", "app_codeOfOrder", "app_market_come", "app_seven_forecast", "app_room_state", "app_room_board", "app_pj_board", "app_client_origin", "app_room_contain", "app_qroom","app_vip","app_trace","app_floor_status"};
}
