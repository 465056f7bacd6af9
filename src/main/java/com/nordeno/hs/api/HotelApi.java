/*
 * Declares the Retrofit contract for the hotel staff back end. Each method pairs one HTTP verb
 * with a relative path and returns an unexecuted Call, typed with the model the response body is
 * converted into. Arguments travel in one of two ways: every value as a @Query entry, or one
 * params object serialized as the @Body. No method here mixes the two. Nothing reaches the network
 * until the caller executes or enqueues the Call, and a Call runs at most once, so a retry needs
 * clone(). The two string constants build absolute upload URLs from ApiClient's base URL, outside
 * Retrofit's path handling.
 */
package com.nordeno.hs.api;

import com.nordeno.hs.model.params.AddCheckSetParams;
import com.nordeno.hs.model.params.AddFavParams;
import com.nordeno.hs.model.params.AddFixParams;
import com.nordeno.hs.model.params.AddFolderParams;
import com.nordeno.hs.model.params.AddInspectionParams;
import com.nordeno.hs.model.params.AddLeaveParams;
import com.nordeno.hs.model.params.AddLoseParams;
import com.nordeno.hs.model.params.AddMaintenParams;
import com.nordeno.hs.model.params.AddMyTemplateSetParams;
import com.nordeno.hs.model.params.AnswerSubjectParams;
import com.nordeno.hs.model.params.AreaRoomParams;
import com.nordeno.hs.model.params.BarHistoryDetailParams;
import com.nordeno.hs.model.params.BarHistoryParams;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.params.BaseInfoWithPageParams;
import com.nordeno.hs.model.params.BindDeviceParams;
import com.nordeno.hs.model.params.CancelMissionParams;
import com.nordeno.hs.model.params.ChoiceSubjectParams;
import com.nordeno.hs.model.params.CleanCustomParams;
import com.nordeno.hs.model.params.CleanTempParams;
import com.nordeno.hs.model.params.ClientInfoParams;
import com.nordeno.hs.model.params.CommentParams;
import com.nordeno.hs.model.params.CommitBarParam;
import com.nordeno.hs.model.params.CommitCalParams;
import com.nordeno.hs.model.params.CommitCheckParams;
import com.nordeno.hs.model.params.CommitCleanFailParams;
import com.nordeno.hs.model.params.CommitCleanParams;
import com.nordeno.hs.model.params.CommitMaintenFailParams;
import com.nordeno.hs.model.params.CommitNoticeParams;
import com.nordeno.hs.model.params.ContainUseParams;
import com.nordeno.hs.model.params.DelFavParams;
import com.nordeno.hs.model.params.DelLeaveParams;
import com.nordeno.hs.model.params.EditRepairParams;
import com.nordeno.hs.model.params.FeedbackParams;
import com.nordeno.hs.model.params.FriendParams;
import com.nordeno.hs.model.params.FurtherInfoParams;
import com.nordeno.hs.model.params.IdParams;
import com.nordeno.hs.model.params.IdsParams;
import com.nordeno.hs.model.params.InspectionMsgParams;
import com.nordeno.hs.model.params.ListFavFileParams;
import com.nordeno.hs.model.params.ListLoseParams;
import com.nordeno.hs.model.params.LockPwdParams;
import com.nordeno.hs.model.params.LogoutParams;
import com.nordeno.hs.model.params.LoseManaParams;
import com.nordeno.hs.model.params.LoseSearchParams;
import com.nordeno.hs.model.params.MoveFavParams;
import com.nordeno.hs.model.params.MyInfoParams;
import com.nordeno.hs.model.params.NoticeDelOrReadStatusVoteParams;
import com.nordeno.hs.model.params.NoticeDetailParams;
import com.nordeno.hs.model.params.NoticeOrVoteParams;
import com.nordeno.hs.model.params.NoticeVoteListParams;
import com.nordeno.hs.model.params.RegisterRepairParams;
import com.nordeno.hs.model.params.RemoveFavParams;
import com.nordeno.hs.model.params.RenameFavParams;
import com.nordeno.hs.model.params.RoomSearchParam;
import com.nordeno.hs.model.params.RoomStatusImgParams;
import com.nordeno.hs.model.params.RoomStatusParams;
import com.nordeno.hs.model.params.SetAreaParams;
import com.nordeno.hs.model.params.SettingParams;
import com.nordeno.hs.model.params.SheetParams;
import com.nordeno.hs.model.params.SubjectParams;
import com.nordeno.hs.model.params.TemplateTypeParams;
import com.nordeno.hs.model.params.TransfParams;
import com.nordeno.hs.model.params.ViewOtherParams;
import com.nordeno.hs.model.params.VoteParams;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.model.result.AddRepairResult;
import com.nordeno.hs.model.result.AnswerResult;
import com.nordeno.hs.model.result.AreaListResult;
import com.nordeno.hs.model.result.AreaMyResult;
import com.nordeno.hs.model.result.BarDetailResult;
import com.nordeno.hs.model.result.BarGoodsResult;
import com.nordeno.hs.model.result.BarHistoryListResult;
import com.nordeno.hs.model.result.BarHistoryResult;
import com.nordeno.hs.model.result.BarLifeResult;
import com.nordeno.hs.model.result.BarResult;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowCancelFailResult;
import com.nordeno.hs.model.result.BorrowDetailResult;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.model.result.BorrowReturnResult;
import com.nordeno.hs.model.result.BorrowTypeResult;
import com.nordeno.hs.model.result.BuildingGroupResult;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.BusinessDateResult;
import com.nordeno.hs.model.result.CalListResult;
import com.nordeno.hs.model.result.CalMonthResult;
import com.nordeno.hs.model.result.CalUndoneResult;
import com.nordeno.hs.model.result.CallRateModel;
import com.nordeno.hs.model.result.CheckDetailResult;
import com.nordeno.hs.model.result.CheckSetResult;
import com.nordeno.hs.model.result.CleanDetailResult;
import com.nordeno.hs.model.result.CleanRoomManResult;
import com.nordeno.hs.model.result.CleanStepResult;
import com.nordeno.hs.model.result.CleanTempResult;
import com.nordeno.hs.model.result.ClientListResult;
import com.nordeno.hs.model.result.ClientOriginResult;
import com.nordeno.hs.model.result.CompenChooseResult;
import com.nordeno.hs.model.result.CompenDetailResult;
import com.nordeno.hs.model.result.CompenListResult;
import com.nordeno.hs.model.result.ContactsResult;
import com.nordeno.hs.model.result.ContainHisResult;
import com.nordeno.hs.model.result.ContainUseQRResult;
import com.nordeno.hs.model.result.ContainUseableResult;
import com.nordeno.hs.model.result.CustomerInfoResult;
import com.nordeno.hs.model.result.DepListResult;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.model.result.FavFileResult;
import com.nordeno.hs.model.result.FavResult;
import com.nordeno.hs.model.result.FavTypeResult;
import com.nordeno.hs.model.result.FixDetailResult;
import com.nordeno.hs.model.result.FloorInModelResult;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.model.result.FloorRoomResult;
import com.nordeno.hs.model.result.FurtherBuildingResult;
import com.nordeno.hs.model.result.FurtherFitResult;
import com.nordeno.hs.model.result.FurtherInfoResult;
import com.nordeno.hs.model.result.GroupResult;
import com.nordeno.hs.model.result.GuestDetailResult;
import com.nordeno.hs.model.result.HotelListResult;
import com.nordeno.hs.model.result.InspectionDetailResult;
import com.nordeno.hs.model.result.InspectionResult;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.model.result.KvResult;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.model.result.ListDataResult;
import com.nordeno.hs.model.result.LoginResult;
import com.nordeno.hs.model.result.LoseDetailResult;
import com.nordeno.hs.model.result.LoseListResult;
import com.nordeno.hs.model.result.MaintenContentResult;
import com.nordeno.hs.model.result.MaintenDetailResult;
import com.nordeno.hs.model.result.MaintenMsgResult;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.model.result.MarketComeListResult;
import com.nordeno.hs.model.result.MatterListResult;
import com.nordeno.hs.model.result.MealDetailResult;
import com.nordeno.hs.model.result.MealListResult;
import com.nordeno.hs.model.result.MealOrderListResult;
import com.nordeno.hs.model.result.MealTypeResult;
import com.nordeno.hs.model.result.MyTemplateResult;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.model.result.NoticeListResult;
import com.nordeno.hs.model.result.NoticeReadResult;
import com.nordeno.hs.model.result.NoticeRequest;
import com.nordeno.hs.model.result.OrgResult;
import com.nordeno.hs.model.result.PartnerResult;
import com.nordeno.hs.model.result.PayTypeResult;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.model.result.PjBoardResult;
import com.nordeno.hs.model.result.PriceWarrantResult;
import com.nordeno.hs.model.result.QRoomAbtractResult;
import com.nordeno.hs.model.result.QRoomDetailResult;
import com.nordeno.hs.model.result.RegisterUserResult;
import com.nordeno.hs.model.result.RepairDetailResult;
import com.nordeno.hs.model.result.RepairListResult;
import com.nordeno.hs.model.result.RoomBoardResult;
import com.nordeno.hs.model.result.RoomCountResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.model.result.RoomStatusImgResult;
import com.nordeno.hs.model.result.RoomStatusListResult;
import com.nordeno.hs.model.result.Roomstate2Result;
import com.nordeno.hs.model.result.RoomstateViewResult;
import com.nordeno.hs.model.result.SearchContactResult;
import com.nordeno.hs.model.result.SevenListResult;
import com.nordeno.hs.model.result.SheetItemResult;
import com.nordeno.hs.model.result.SheetResult;
import com.nordeno.hs.model.result.StockListResult;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.model.result.SubjectResult;
import com.nordeno.hs.model.result.TemplateTypeResult;
import com.nordeno.hs.model.result.TheRepairListResult;
import com.nordeno.hs.model.result.TodoListResult;
import com.nordeno.hs.model.result.TodoResult;
import com.nordeno.hs.model.result.TodoUnreadResult;
import com.nordeno.hs.model.result.TraceListResult;
import com.nordeno.hs.model.result.TraceScreenResult;
import com.nordeno.hs.model.result.UpdateResult;
import com.nordeno.hs.model.result.ViewOtherResult;
import com.nordeno.hs.model.result.VipMotivationalResult;
import com.nordeno.hs.model.result.VipScreenResult;
import com.nordeno.hs.model.result.VipTraceDepeartList;
import com.nordeno.hs.model.result.VipTraceListResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation as a dynamic proxy from these annotations. Every path lacks a
 * leading slash, so each resolves under the Retrofit instance's base URL, and that base must end
 * with a slash for the api/, member/ and checklist/ prefixes to keep its last segment.
 */
public interface HotelApi {
    /**
     * Interface fields are implicitly public static final, so this string is fixed the first time
     * the interface is initialized, and a later change to ApiClient's base URL is not picked up.
     * The path is appended with no separator, so it forms a proper URL only when getBaseUrl
     * returns a value ending in a slash.
     */
    public String uploadMsgUrl = ApiClient.getBaseUrl() + "api/msg/upload";
    /**
     * Built the same way as uploadMsgUrl and fixed at the same moment. No Retrofit method uses it,
     * so whichever code performs the avatar upload must read this constant directly.
     */
    public String uploadAvatarUrl = ApiClient.getBaseUrl() + "api/staff/uploadAvatar";

    /*登录：*/
    @GET("api/staff/loginNew")
    Call<LoginResult> loginNew(@Query("account") String account,
                               @Query("password") String password,
                               @Query("equipmentId") String equipmentId,
                               @Query("mobilecode") String mobilecode,
                               @Query("loginType") boolean loginType);

    /*选择集团酒店 更换酒店：*/
    @GET("api/staff/changeHotel")
    Call<BaseResult> changeHotel(@Query("userId") String userId,
                                 @Query("hotelId") String hotelId,
                                 @Query("mobilecode") String mobilecode);

    /*选择集团酒店：*/
    @GET("api/hotel/findhotelList")
    Call<HotelListResult> findHotelList(@Query("id") String userId);

    /*选择酒店：*/
    @GET("api/hotel/findStaffHotelByStaffId")
    Call<HotelListResult> findHotelsByStaff(@Query("staffId") String staffId);

    /*登出：*/
    @POST("api/staff/loginOut")
    Call<BaseResult> logout(@Body LogoutParams params);

    /*意见反馈：*/
    @POST("api/staff/setOption")
    Call<BaseResult> setOption(@Body FeedbackParams params);

    /*有新待办信息：*/
    @GET("api/common/getJtbdCount")
    Call<TodoUnreadResult> getJtbdCount(@Query("userId") String userId, @Query("missionType") String missionType, @Query("beginTime") long beginTime, @Query("endTime") long endTime, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*待办主页：*/
    @GET("api/common/searchTodoList")
    Call<TodoListResult> searchTodoList(@Query("userId") String userId, @Query("wfType") String wfType, @Query("page") int page, @Query("pageSize") int pageSize, @Query("timestamp") long timestamp, @Query("missionType") String missionType, @Query("beginTime") long beginTime, @Query("endTime") long endTime, @Query("hotelId") String hotelId, @Query("grpId") String grpId, @Query("arrangeRoomType") int arrangeRoomType);

    /*工程维修待办一览：*/
    @GET("api/engRepair/searchRepair")
    Call<TodoListResult> searchRepairTodoList(@Query("wfType") String wfType, @Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*修改个人信息：*/
    @POST("api/staff/updateStaffInfo")
    Call<BaseResult> updateStaffInfo(@Body MyInfoParams params);

    @GET("api/hotel/getAllUser")
    Call<ContactsResult> getAllUsers(@Query("depId") String depId, @Query("hotelId") String hotelId);

    /**
     * The whole AddLoseParams object is serialized as the POST body by whatever converter the
     * Retrofit instance was built with. Only the shared BaseResult comes back, so no new record id
     * is returned here.
     */
    @POST("api/lose/loseOrGleanRegister")
    Call<BaseResult> registerLoseOrGlean(@Body AddLoseParams params);

    /*取件管理 存件管理*/
    @POST("api/lose/searchListByType")
    Call<LoseListResult> searchLoseListByType(@Body ListLoseParams params);

    /*获取客人信息*/
    @POST("api/customerInfo/getCustomerInfoList")
    Call<ClientListResult> getCustomerInfoList(@Body ClientInfoParams params);

    /**
     * The claim handling state travels inside LoseManaParams. The reply is the generic BaseResult,
     * so the caller must reload the list or detail to see the change.
     */
    @POST("api/lose/handleClaim")
    Call<BaseResult> handleLoseClaim(@Body LoseManaParams params);

    /**
     * A single id is wrapped in IdParams and posted as a body instead of a query value.
     * getLastEquipmentId below uses the same wrapper.
     */
    @POST("api/lose/getDetailById")
    Call<LoseDetailResult> getLoseDetailById(@Body IdParams params);

    /*取件匹配*/
    @POST("api/lose/matching")
    Call<LoseListResult> matchLose(@Body LoseSearchParams params);

    /*销毁*/
    @POST("api/lose/deleteDocumentsById")
    Call<BaseResult> deleteLoseDocuments(@Body IdsParams params);

    /*待办筛选列表*/
    @GET("api/common/search")
    Call<TodoListResult> searchCommonTodo(@Query("userId") String userId, @Query("wfType") String wfType, @Query("page") int page, @Query("pageSize") int pageSize, @Query("missionType") String missionType, @Query("beginTime") long beginTime, @Query("endTime") long endTime, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * hotelId and grpId appear as a pair on most query-style methods here. Each is an independent
     * query value, so a null in either drops only that one key.
     */
    @GET("api/repair/getMdataAndEnum")
    Call<BuildingResult> getRepairMdataAndEnum(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * A GET that changes state. roomNos is one string: Retrofit URL-encodes it but never splits
     * it, so several rooms must be joined by the caller into the form the server expects.
     */
    @GET("api/roomStatus/updateRoomStatus")
    Call<BaseResult> updateRoomStatus(@Query("stewardStatus") String stewardStatus, @Query("cleanStatus") String cleanStatus, @Query("roomNos") String roomNos);

    /**
     * notGenerateCheckRecord is a primitive boolean, so it is always sent, as "true" or "false".
     * Every String argument is dropped from the URL when null.
     */
    @GET("api/common/auditDetail")
    Call<TodoResult> getAuditDetail(@Query("businessKey") String businessKey, @Query("taskId") String taskId, @Query("wfType") String wfType, @Query("missionType") String missionType, @Query("userId") String userId, @Query("flag") String flag, @Query("workflowId") String workflowId, @Query("hotelId") String hotelId, @Query("grpId") String grpId, @Query("notGenerateCheckRecord") boolean notGenerateCheckRecord);

    /*查询借用保管详情*/
    @GET("api/borrow/getBorrowDetail")
    Call<BorrowDetailResult> getBorrowDetail(@Query("borrowId") String borrowId, @Query("hotelId") String hotelId);

    /**
     * The ids value is one string passed through unchanged. This path sits under api/repair,
     * unlike getEngRepairDetail, which uses api/engRepair with its own result type.
     */
    @GET("api/repair/getRepairDetail")
    Call<RepairDetailResult> getRepairDetailByIds(@Query("ids") String ids);

    /*房态模块首页数据*/
    @GET("api/roomSituation/listV2")
    Call<Roomstate2Result> getRoomSituationList(@Query("beginDate") String beginDate, @Query("buildingGrp") String buildingGroup, @Query("buildingNo") String building, @Query("roomModel") String roomModel, @Query("isContainVirtual") String isContainVirtual, @Query("type") String type);

    /*房态房间状态信息*/
    @GET("api/roomSituation/getDiagramInfo")
    Call<RoomstateViewResult> getDiagramInfo();

    /*房态房情预测*/
    @GET("api/sevenForecast/list")
    Call<SevenListResult> getSevenForecastList(@Query("beginDate") String beginDate, @Query("buildingGrp") String buildingGroup, @Query("buildingNo") String building, @Query("roomModel") String roomModel, @Query("isContainVirtual") String isContainVirtual);

    /*查询借用保管列表数据*/
    @GET("api/borrow/list")
    Call<BorrowListResult> getBorrowList(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*获取借用保管 借物 列表*/
    @GET("api/borrow/getGoodType")
    Call<BorrowTypeResult> getGoodType(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*取消借出*/
    @POST("api/borrow/cancel")
    Call<BaseResult> cancelBorrow(@Query("borrowId") String borrowId, @Query("cancelReason") String cancelReason, @Query("borrowCount") int borrowCount);

    /*获取借用保管 记账 列表*/
    @GET("api/borrow/getChargeType")
    Call<BorrowTypeResult> getChargeType(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*通过房号获取客人信息*/
    @GET("api/borrow/getCustomerInfoByRoomNo")
    Call<RoomManResult> getBorrowCustomerByRoomNo(@Query("roomNo") String roomNo, @Query("hotelId") String hotelId);

    /*借用保管 借物 添加*/
    @POST("api/borrow/borrowGood")
    Call<BaseResult> borrowGoods(@Query("goodsId") String goodsId, @Query("goodsType") String goodsType, @Query("goodsCount") String goodsCount, @Query("goodsPrice") String goodsPrice, @Query("roomNo") String roomNo, @Query("borrowDate") long borrowDate, @Query("borrowDays") String borrowDays, @Query("fixBackDate") long fixBackDate, @Query("borrowerAccount") String borrowerAccount, @Query("userId") String userId, @Query("remark") String remark, @Query("grpId") String grpId, @Query("hotelId") String hotelId);

    /*借用保管归还*/
    @POST("api/borrow/back")
    Call<BaseResult> backBorrow(@Query("backCount") int backCount, @Query("borrowCount") int borrowCount, @Query("userId") String userId, @Query("borrowId") String borrowId, @Query("realAmount") float realAmount, @Query("backRemark") String backRemark, @Query("borrowerAccount") String borrowerAccount, @Query("grpId") String grpId, @Query("hotelId") String hotelId, @Query("isAddTodayCharge") boolean isAddTodayCharge);

    /**
     * A POST whose only value sits in the query string, so the request goes out without body
     * content. borrowIds is passed unsplit.
     */
    @POST("api/borrow/batchBackDetail")
    Call<BorrowReturnResult> getBatchBackDetail(@Query("borrowIds") String borrowIds);

    /**
     * Each per-item value is its own unsplit string next to borrowIds. Here isAddTodayCharges is a
     * String, whereas backBorrow takes a primitive boolean that is always sent.
     */
    @POST("api/borrow/batchBack")
    Call<BaseResult> batchBackBorrow(@Query("borrowIds") String borrowIds, @Query("backCounts") String backCounts, @Query("realAmounts") String realAmounts, @Query("backRemarks") String backRemarks, @Query("borrowAccounts") String borrowAccounts, @Query("userId") String userId, @Query("grpId") String grpId, @Query("hotelId") String hotelId, @Query("isAddTodayCharges") String isAddTodayCharges);

    /**
     * The path segment reads getStockDeail while the Java name reads getStockDetail. Trace
     * requests by the annotation string, not by the method name.
     */
    @GET("api/borrow/getStockDeail")
    Call<StockListResult> getStockDetail(@Query("goodType") String goodType, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Same borrowIds string shape as validateBatchCancel, but this one sends userId instead of
     * hotelId.
     */
    @POST("api/borrow/batchCancel")
    Call<BaseResult> batchCancelBorrow(@Query("borrowIds") String borrowIds, @Query("userId") String userId);

    /**
     * Returns BorrowCancelFailResult rather than BaseResult, and takes the same borrowIds string
     * as batchCancelBorrow, so one prepared value can feed both calls.
     */
    @POST("api/borrow/batchCancelVali")
    Call<BorrowCancelFailResult> validateBatchCancel(@Query("borrowIds") String borrowIds, @Query("hotelId") String hotelId);

    /**
     * The three ids type, borrowId and backId are separate nullable query values. Any one passed
     * as null is omitted from the URL instead of sent blank.
     */
    @GET("api/borrow/getBorrowInfo")
    Call<BorrowDetailResult> getBorrowInfo(@Query("type") String type, @Query("borrowId") String borrowId, @Query("backId") String backId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Lives under api/lose yet shares BorrowTypeResult with getGoodType and getChargeType, so one
     * parsing path serves all three lists.
     */
    @GET("api/lose/getKeepDept")
    Call<BorrowTypeResult> getKeepDept(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*通过房号 获取客人信息*/
    @GET("api/arrangeRoom/getCustomerByRoomNo")
    Call<RoomManResult> getCleanCustomerByRoomNo(@Query("hotelId") String hotelId, @Query("grpId") String grpId, @Query("roomNo") String roomNo);

    /**
     * Takes only the hotelId and grpId pair. The response converts into BarLifeResult.
     */
    @GET("api/arrangeRoom/getCustomerGoodList")
    Call<BarLifeResult> getCustomerGoodList(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*获取清洁安排的步骤列表*/
    @GET("api/arrangeRoom/getStepList")
    Call<CleanStepResult> getStepList(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*查询明细*/
    @GET("api/arrangeRoom/getArrangeDetail")
    Call<CleanDetailResult> getArrangeDetail(@Query("businessKey") String businessKey);

    /**
     * Shares CleanDetailResult with getArrangeDetail and getEngStatusAuditDetail. It is keyed by
     * statusId, whereas getArrangeDetail is keyed by businessKey.
     */
    @GET("api/arrangeRoom/getStatusAuditDetail")
    Call<CleanDetailResult> getCleanStatusAuditDetail(@Query("statusId") String statusId);

    /**
     * Although the method is named after a business key, that key travels inside a CleanTempParams
     * body, not as a query value.
     */
    @POST("api/arrangeRoom/getTempDataByBusinessKey")
    Call<CleanTempResult> getTempDataByBusinessKey(@Body CleanTempParams params);

    /**
     * Submits a cleaning arrangement as a CommitCleanParams body and receives only a BaseResult in
     * reply.
     */
    @POST("api/arrangeRoom/submitArrange")
    Call<BaseResult> submitArrange(@Body CommitCleanParams params);

    /**
     * Posts the check outcome as a CommitCleanFailParams body to a different path than
     * submitArrange.
     */
    @POST("api/arrangeRoom/submitCheck")
    Call<BaseResult> submitCleanCheck(@Body CommitCleanFailParams params);

    /**
     * Every numeric filter is a boxed Integer, so null omits that key. For example, floor,
     * roomNoMin and roomNoMax as null with page 1 and pageSize 20 leaves page=1&pageSize=20 as the
     * only numeric values in the URL.
     */
    @GET("api/trace/list")
    Call<TraceListResult> listTrace(@Query("contentCodes") String contentCodes, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("buildingNo") String buildingNo, @Query("floor") Integer floor, @Query("roomNoMin") Integer roomNoMin, @Query("roomNoMax") Integer roomNoMax, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * status is a boxed Integer, so a null status drops the key and only id is sent.
     */
    @GET("api/trace/updateStatus")
    Call<StringResult> updateTraceStatus(@Query("id") String id, @Query("status") Integer status);

    /**
     * Takes no arguments and sends no body content. The reply converts into TraceScreenResult.
     */
    @POST("api/trace/getTraceContent")
    Call<TraceScreenResult> getTraceContent();

    @GET("api/hotel/dpts")
    Call<DepListResult> getHotelDepartments(@Query("id") String id);

    /**
     * page and pageSize are primitive ints and always present, so 0 is sent, not omitted. The four
     * date strings pass through in whatever format the caller builds.
     */
    @GET("api/engInspect/inspectListV2")
    Call<TodoListResult> searchInspectList(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("launchStartDate") String launchStartDate, @Query("launchEndDate") String launchEndDate, @Query("inspectStartDate") String inspectStartDate, @Query("inspectEndDate") String inspectEndDate, @Query("grpId") String grpId);

    /**
     * A POST carrying only query values, so the request goes out without body content.
     */
    @POST("api/hotel/subdep")
    Call<SubDepListResult> getSubDepartments(@Query("userId") String userId, @Query("hotelId") String hotelId, @Query("depId") String depId);

    @GET("api/roomStatusCal/getBuildInfo")
    Call<FurtherBuildingResult> getBuildInfo(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * buildingList is one string passed unsplit. The reply shares FurtherBuildingResult with
     * getBuildInfo.
     */
    @GET("api/roomStatusCal/getRoomModelInfo")
    Call<FurtherBuildingResult> getRoomModelInfo(@Query("buildingList") String buildingList, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * getMateColInfo takes the same FurtherInfoParams type but converts the reply into
     * FurtherFitResult, so the two results are not interchangeable.
     */
    @POST("api/roomStatusCal/getColInfo")
    Call<FurtherInfoResult> getColInfo(@Body FurtherInfoParams params);

    /**
     * Same request body type as getColInfo, sent to a different path.
     */
    @POST("api/roomStatusCal/getMateColInfo")
    Call<FurtherFitResult> getMateColInfo(@Body FurtherInfoParams params);

    @GET("api/engRepair/repairObjectList")
    Call<MatterListResult> getRepairObjectList(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Posts the AddInspectionParams body and receives only a BaseResult in reply.
     */
    @POST("api/engInspect/submitRegion")
    Call<BaseResult> submitRegion(@Body AddInspectionParams params);

    @POST("api/message/publishComment")
    Call<BaseResult> publishComment(@Body CommentParams params);

    /**
     * Keyed by taskId, whereas getRegionDetail is keyed by regionId. The two results are different
     * types.
     */
    @GET("api/engInspect/inspectDetail")
    Call<InspectionResult> getInspectDetail(@Query("taskId") String taskId);

    @GET("api/engInspect/getRegionDetail")
    Call<InspectionDetailResult> getRegionDetail(@Query("regionId") String regionId);

    /**
     * Posts the reply as an InspectionMsgParams body. The reply converts into BaseResult.
     */
    @POST("api/engInspect/reply")
    Call<BaseResult> replyInspection(@Body InspectionMsgParams params);

    /**
     * Submits an AddFixParams body and receives only a BaseResult in reply.
     */
    @POST("api/engRepair/submitEngRepair")
    Call<BaseResult> submitEngRepair(@Body AddFixParams params);

    /**
     * activateProcess and suspendProcess take the same five query values, so one set of ids serves
     * either call.
     */
    @GET("api/engRepair/activateProcess")
    Call<BaseResult> activateProcess(@Query("workflowId") String workflowId, @Query("businessKey") String businessKey, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Same query shape as activateProcess, sent to the suspendProcess path.
     */
    @GET("api/engRepair/suspendProcess")
    Call<BaseResult> suspendProcess(@Query("workflowId") String workflowId, @Query("businessKey") String businessKey, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * The path segment is cancleProcess as written. Unlike its two neighbours, it takes no hotelId
     * or grpId.
     */
    @GET("api/engRepair/cancleProcess")
    Call<BaseResult> cancelProcess(@Query("workflowId") String workflowId, @Query("businessKey") String businessKey, @Query("userId") String userId);

    /**
     * Posts an AddMaintenParams body. The reply is only a BaseResult.
     */
    @POST("api/engRepair/startRepair")
    Call<BaseResult> startRepair(@Body AddMaintenParams params);

    /**
     * The path segment reads getRepairTranfer, while the Java name spells Transfer.
     */
    @GET("api/engRepair/getRepairTranfer")
    Call<MaintenMsgResult> getRepairTransfer(@Query("businessKey") String businessKey);

    /**
     * Posts a BaseInfoParams body. The reply converts into DeviceResult.
     */
    @POST("api/engRepair/getEngRepairType")
    Call<DeviceResult> getEngRepairType(@Body BaseInfoParams params);

    @GET("api/engRepair/getRepairCoop")
    Call<PartnerResult> getRepairCoop(@Query("businessKey") String businessKey);

    /**
     * The member/ prefix resolves against the same base URL as api/. Methods under it name the
     * hotel parameter hotel, not hotelId.
     */
    @POST("member/api/service/commodity/getMemberCommodityClass")
    Call<MealTypeResult> getMemberCommodityClass(@Query("hotel") String hotel);

    /**
     * Both values go in the query string of a POST. A null commodityClass is omitted from the URL.
     */
    @POST("member/api/service/commodity/getMemCommoditystandard")
    Call<MealListResult> getMemCommoditystandard(@Query("hotel") String hotel, @Query("commodityClass") String commodityClass);

    /**
     * paybybill is a primitive boolean, so it is always sent as "true" or "false".
     */
    @POST("member/api/service/commodity/getPaytype")
    Call<PayTypeResult> getPaytype(@Query("hotel") String hotel, @Query("paybybill") boolean paybybill);

    /**
     * Four string query values on a POST. The reply is only a BaseResult.
     */
    @POST("member/api/service/commodity/confirmMemOrderbyHotel")
    Call<BaseResult> confirmMemOrderbyHotel(@Query("hotel") String hotel, @Query("orderId") String orderId, @Query("paytypeId") String paytypeId, @Query("orderState") String orderState);

    /**
     * searchInfo is a free text query value that Retrofit URL-encodes. It reuses RoomManResult,
     * like the room-number customer lookups.
     */
    @POST("member/api/service/commodity/getMemberInfo")
    Call<RoomManResult> getMemberInfo(@Query("searchInfo") String searchInfo);

    /**
     * The only method here with a fixed header. It declares a JSON Content-Type, but the body is a
     * String the caller has already built, and the bytes written depend on the converter
     * registered on the Retrofit instance.
     */
    @POST("member/api/service/commodity/reserveMemOrder")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<BaseResult> reserveMemOrder(@Body String postString);

    /**
     * Takes businessKey plus the hotelId and grpId pair. The reply converts into
     * MaintenDetailResult.
     */
    @GET("api/engRepair/getEngRepair")
    Call<MaintenDetailResult> getEngRepair(@Query("businessKey") String businessKey, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * A POST with no arguments and no body content.
     */
    @POST("api/engRepair/getDepartments")
    Call<TheRepairListResult> getDepartments();

    /**
     * page and pageSize are primitive ints and are always sent. A null orderState drops that
     * filter.
     */
    @POST("member/api/service/commodity/getMemOrderInfoListbyHotel")
    Call<MealOrderListResult> getMemOrderInfoListbyHotel(@Query("hotel") String hotel, @Query("orderState") String orderState, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The path segment ends in ByHotal as written. Retrofit matches the annotation string, not the
     * method name.
     */
    @POST("member/api/service/commodity/getMemOrderAllListByHotal")
    Call<MealDetailResult> getMemOrderAllListByHotal(@Query("orderId") String orderId);

    /**
     * Posts a TransfParams body to transferProcess. The reply is only a BaseResult.
     */
    @POST("api/engRepair/transferProcess")
    Call<BaseResult> transferProcess(@Body TransfParams params);

    /**
     * Shares FixDetailResult with getRepairOldDetail. That method adds statusId to this call's
     * businessKey, hotelId and grpId.
     */
    @GET("api/engRepair/getRepairDetail")
    Call<FixDetailResult> getEngRepairDetail(@Query("businessKey") String businessKey, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Same CleanDetailResult type as getCleanStatusAuditDetail, but under the api/engRepair path.
     */
    @GET("api/engRepair/getStatusAuditDetail")
    Call<CleanDetailResult> getEngStatusAuditDetail(@Query("statusId") String statusId);

    /**
     * Adds statusId to the businessKey, hotelId and grpId that getEngRepairDetail sends.
     */
    @GET("api/engRepair/getRepairOldDetail")
    Call<FixDetailResult> getRepairOldDetail(@Query("businessKey") String businessKey, @Query("statusId") String statusId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * All seven registration fields travel as query values of a POST, so the request goes out
     * without body content.
     */
    @POST("api/staff/regist")
    Call<BaseResult> regist(@Query("name") String name, @Query("phone") String phone, @Query("identifyingCode") String identifyingCode, @Query("sex") String sex, @Query("hotelId") String hotelId, @Query("depId") String depId, @Query("grpId") String grpId);

    /**
     * Sends phone and identifyingCodeType as query values. The reply is only a BaseResult.
     */
    @GET("api/staff/getIdentifyingCode")
    Call<BaseResult> getIdentifyingCode(@Query("phone") String phone, @Query("identifyingCodeType") String identifyingCodeType);

    /**
     * Sends phone with the code as query values. The reply is a BaseResult.
     */
    @GET("api/staff/checkIdentifyingCode")
    Call<BaseResult> checkIdentifyingCode(@Query("phone") String phone, @Query("identifyingCode") String identifyingCode);

    /*忘记密码*/
    @GET("api/staff/getBackPsd")
    Call<BaseResult> getBackPsd(@Query("newPsd") String newPsd, @Query("phone") String phone, @Query("identifyingCode") String identifyingCode);

    /*修改密码*/
    @POST("api/staff/updatePsd")
    Call<BaseResult> updatePsd(@Query("oldPsd") String oldPsd, @Query("newPsd") String newPsd, @Query("userId") String userId);

    /*查询证件类型*/
    @GET("api/hotel/getCerttyp")
    Call<KvListResult> getCerttyp(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * getCerttyp, getStaffType and getDegressInfos all convert into KvListResult and take the same
     * hotelId and grpId pair.
     */
    @GET("api/staff/getStaffType")
    Call<KvListResult> getStaffType(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*查询学历信息*/
    @GET("api/staff/getDegressInfos")
    Call<KvListResult> getDegressInfos(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Takes no arguments. It converts into KvListResult, the same type getPackageList returns for
     * a given siteCode.
     */
    @GET("api/commonResource/siteList")
    Call<KvListResult> getSiteList();

    /**
     * Each Str argument is one string passed through unsplit.
     */
    @GET("api/commonResource/getDataOfBuildingAndRoomModel")
    Call<BuildingGroupResult> getDataOfBuildingAndRoomModel(@Query("buildingGrpStr") String buildingGrpStr, @Query("buildingNoStr") String buildingNoStr);

    /**
     * SheetParams is also the body of getBusinessConditionByDate, but the two replies convert into
     * different result types.
     */
    @POST("api/businessCondition/getHouseDate")
    Call<SheetItemResult> getHouseDate(@Body SheetParams params);

    /**
     * Takes a single siteCode query value. The reply converts into KvListResult.
     */
    @GET("api/commonResource/packageList")
    Call<KvListResult> getPackageList(@Query("siteCode") String siteCode);

    /**
     * The path segment reads getBuingInfo as written.
     */
    @GET("api/repair/getBuingInfo")
    Call<FloorResult> getBuingInfo(@Query("buildingNo") String buildingNo, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * A GET with no query values. The reply converts into MaintenanceRoomResult.
     */
    @GET("api/repair/list")
    Call<MaintenanceRoomResult> searchRepairList();

    /**
     * floor is a String here, while listTrace and searchRoom use boxed Integers. selectRoomNos is
     * one unsplit string.
     */
    @GET("api/repair/getSearchResultList")
    Call<RepairListResult> getSearchResultList(@Query("repairType") String repairType, @Query("repairStatus") String repairStatus, @Query("roomNo") String roomNo, @Query("buildingNo") String buildingNo, @Query("floor") String floor, @Query("selectRoomNos") String selectRoomNos, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Under api/roomStatus rather than api/repair. repairIds is passed as one string.
     */
    @GET("api/roomStatus/unlockRoomMaintain")
    Call<BaseResult> unlockRoomMaintain(@Query("repairIds") String repairIds, @Query("userId") String userId);

    /*取消维修*/
    @GET("api/repair/cancelRepair")
    Call<BaseResult> cancelRepair(@Query("unHandleIds") String unHandleIds, @Query("handleIds") String handleIds, @Query("userId") String userId);

    /**
     * Posts an EditRepairParams body. The reply is only a BaseResult.
     */
    @POST("api/repair/updateRepairDetail")
    Call<BaseResult> updateRepairDetail(@Body EditRepairParams params);

    /**
     * The only repair write that converts its reply into AddRepairResult instead of BaseResult.
     */
    @POST("api/repair/addRepair")
    Call<AddRepairResult> addRepair(@Body RegisterRepairParams params);

    /**
     * A GET with no arguments. The reply converts into ListDataResult.
     */
    @GET("api/roomStatusImgApk/getFloor")
    Call<ListDataResult> getFloor();

    /**
     * floor is a String, while fromFloor and toFloor are boxed Integers. A null bound is omitted,
     * so passing only fromFloor 3 sends fromFloor=3 with no toFloor.
     */
    @POST("api/roomStatusImgApk/searchRoom")
    Call<RoomStatusImgResult> searchRoom(@Query("floor") String floor, @Query("fromFloor") Integer fromFloor, @Query("toFloor") Integer toFloor, @Query("name") String name, @Query("status") String status);

    /**
     * roomStatus and roomNo go with the hotelId and grpId pair. Any null among them is left out of
     * the URL.
     */
    @GET("api/roomStatusImgApk/getCustomerInfoByRoomNo")
    Call<CustomerInfoResult> getCustomerInfoByRoomNo(@Query("roomStatus") String roomStatus, @Query("roomNo") String roomNo, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Posts a RoomStatusParams body and converts the reply into RoomStatusListResult.
     */
    @POST("api/roomStatus/getRoomStatus")
    Call<RoomStatusListResult> getRoomStatus(@Body RoomStatusParams searchParam);

    /**
     * Takes the same three floor values as searchRoom, with the same null-omission for the Integer
     * bounds.
     */
    @GET("api/roomStatusImgApk/getRoomCount")
    Call<RoomCountResult> getRoomCount(@Query("floor") String floor, @Query("fromFloor") Integer fromFloor, @Query("toFloor") Integer toFloor);

    /**
     * Four string query values. Any passed as null is omitted from the URL.
     */
    @GET("api/roomStatusImgApk/getMdataList")
    Call<FloorInModelResult> getMdataList(@Query("roomModel") String roomModel, @Query("buildingCode") String buildingCode, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Pages by pageIndex rather than page. Both ints are primitive and always sent.
     */
    @GET("api/package/memberList")
    Call<RoomManResult> searchMemberList(@Query("keyword") String keyword, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Four string query values. The reply converts into ContainUseableResult.
     */
    @GET("api/package/usablePackageList")
    Call<ContainUseableResult> getUsablePackageList(@Query("accNo") String accNo, @Query("roomNo") String roomNo, @Query("packageId") String packageId, @Query("siteCode") String siteCode);

    /**
     * Returns ContainUseableResult, the same type as getUsablePackageList, so one parser handles
     * both lists.
     */
    @GET("api/package/history")
    Call<ContainUseableResult> searchHistory(@Query("accNo") String accNo, @Query("roomNo") String roomNo, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Posts a ContainUseParams body and receives only a BaseResult in reply.
     */
    @POST("api/package/consume")
    Call<BaseResult> consume(@Body ContainUseParams baseInfoParams);

    /**
     * Posts the same ContainUseParams body type as consume, to a QRCode path, and converts the
     * reply into ContainUseQRResult.
     */
    @POST("api/package/QRCode/consume")
    Call<ContainUseQRResult> consumeQRCode(@Body ContainUseParams baseInfoParams);

    /**
     * pageIndex and pageSize are primitive and always sent. The five string filters drop out when
     * null.
     */
    @GET("api/package/recordList")
    Call<ContainHisResult> searchRecordList(@Query("siteId") String siteId, @Query("packageId") String packageId, @Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("keyword") String keyword, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The Java name differs from the path segment updateEquiUserInfo.
     */
    @POST("api/staff/updateEquiUserInfo")
    Call<BaseResult> addEquipUserRelation(@Body BindDeviceParams params);

    /**
     * Posts a SetAreaParams body. The reply is only a BaseResult.
     */
    @POST("api/equipment/setEquipArea")
    Call<BaseResult> setEquipArea(@Body SetAreaParams params);

    /**
     * Shares AreaListResult with getWorkAreaList, although the two take different body types.
     */
    @POST("api/workarea/getDetailById")
    Call<AreaListResult> getAreaDetailById(@Body AreaRoomParams params);

    @GET("api/hotel/contacts")
    Call<ContactsResult> getContacts(@Query("userId") String userId);

    /**
     * searchKey is URL-encoded by Retrofit as a single query value.
     */
    @GET("api/staff/searchDetail")
    Call<SearchContactResult> searchDetail(@Query("searchKey") String searchKey, @Query("grpId") String grpId);

    /**
     * Four string query values. The reply converts into PeopleDetailResult.
     */
    @GET("api/staff/getLinkmanDetail")
    Call<PeopleDetailResult> getLinkmanDetail(@Query("userId") String userId, @Query("linkmanId") String linkmanId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * A POST with three query values and no body content. Null ids are omitted from the URL.
     */
    @POST("api/staff/getAreaData")
    Call<KvListResult> getAreaData(@Query("type") String type, @Query("areaId") String areaId, @Query("parentId") String parentId);

    /**
     * The path segment is workgroup while the method name says OftenContactGroup.
     */
    @GET("api/hotel/workgroup")
    Call<GroupResult> getOftenContactGroup(@Query("userId") String userId);

    /**
     * Removal happens through a GET. It takes the same userId and linkmanId pair as
     * getLinkmanDetail.
     */
    @GET("api/hotel/delOften")
    Call<BaseResult> delOften(@Query("userId") String userId, @Query("linkmanId") String linkmanId);

    /**
     * Reads settings as a KvResult from a BaseInfoParams body. newPersonalisation writes them back
     * with a SettingParams body.
     */
    @POST("api/staff/personalisation")
    Call<KvResult> getPersonalisation(@Body BaseInfoParams params);

    /**
     * Posts a SettingParams body. The reply is only a BaseResult.
     */
    @POST("api/staff/newPersonalisation")
    Call<BaseResult> newPersonalisation(@Body SettingParams params);

    /**
     * Posts a BarHistoryParams body and converts the reply into BarHistoryListResult.
     */
    @POST("api/daily/getAccHistoryByDate")
    Call<BarHistoryListResult> getAccHistoryByDate(@Body BarHistoryParams params);

    /**
     * Uses the paged BaseInfoWithPageParams body, unlike the BaseInfoParams used elsewhere.
     */
    @POST("api/daily/getAccHistoryDetail")
    Call<BarHistoryResult> getAccHistoryDetail(@Body BaseInfoWithPageParams params);

    /**
     * Posts a BarHistoryDetailParams body. The reply converts into BarDetailResult.
     */
    @POST("api/daily/getDetailByHistoryId")
    Call<BarDetailResult> getDetailByHistoryId(@Body BarHistoryDetailParams params);

    /**
     * Posts a CommitBarParam body. The reply is only a BaseResult.
     */
    @POST("api/daily/cashAcc")
    Call<BaseResult> cashAcc(@Body CommitBarParam params);

    /**
     * Takes only hotelId, with no grpId. The reply converts into BusinessDateResult.
     */
    @GET("api/staff/getBusinessDate")
    Call<BusinessDateResult> getBusinessDate(@Query("hotelId") String hotelId);

    /**
     * Posts a RoomSearchParam body. The reply converts into RoomManResult.
     */
    @POST("api/daily/getCustomerInfoList")
    Call<RoomManResult> getDailyCustomerInfoList(@Body RoomSearchParam params);

    /**
     * Posts a BaseInfoParams body. The reply converts into BarResult.
     */
    @POST("api/daily/getSaleDetailInfo")
    Call<BarResult> getSaleDetailInfo(@Body BaseInfoParams params);

    /**
     * getSelfPublish takes the same NoticeVoteListParams body and the same NoticeListResult reply,
     * at a different path.
     */
    @POST("api/message/getReceivePublishOrVote")
    Call<NoticeListResult> getReceivePublishOrVote(@Body NoticeVoteListParams params);

    /**
     * Lists via query values under api/publish, while the message-based list calls post a body.
     */
    @GET("api/publish/getPublishList")
    Call<NoticeListResult> getPublishList(@Query("searchType") String searchType, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Three string query values. The reply converts into NoticeDetailResult.
     */
    @GET("api/publish/getPublishDetail")
    Call<NoticeDetailResult> getPublishDetail(@Query("id") String id, @Query("userId") String userId, @Query("searchType") String searchType);

    /**
     * Deletion happens through a GET keyed by one id query value.
     */
    @GET("api/publish/deletePublish")
    Call<BaseResult> deletePublish(@Query("id") String id);

    /**
     * The reply text goes in the query string. Retrofit URL-encodes it, but its length is bound by
     * URL limits, not body size.
     */
    @GET("api/publish/reply")
    Call<BaseResult> reply(@Query("id") String id, @Query("content") String content, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Converts into StringResult rather than BaseResult, so the reply can carry a value.
     */
    @POST("api/message/newPublishOrVote")
    Call<StringResult> newPublishOrVote(@Body NoticeOrVoteParams params);

    /*获取详情*/
    @POST("api/message/getDetailById")
    Call<NoticeDetailResult> getDetailById(@Body NoticeDetailParams params);

    /**
     * Takes the same NoticeDetailParams body as getDetailById and getVoteIdList, so one params
     * object can be sent to each.
     */
    @POST("api/message/getVoteResult")
    Call<NoticeDetailResult> getVoteResult(@Body NoticeDetailParams params);

    /*获取已读未读列表*/
    @POST("api/message/getReadUnReadList")
    Call<NoticeReadResult> getReadUnReadList(@Body NoticeDelOrReadStatusVoteParams params);

    /*删除公告投票*/
    @POST("api/message/deletePublishOrVote")
    Call<BaseResult> deletePublishOrVote(@Body NoticeDelOrReadStatusVoteParams params);

    /**
     * A POST whose two values sit in the query string. receiptContent is URL-encoded.
     */
    @POST("api/notice/receipt")
    Call<BaseResult> submitNoticeReceipt(@Query("noticeId") String noticeId, @Query("receiptContent") String receiptContent);

    /**
     * The path getReadUnReadDetail sits under api/publish, while getReadUnReadList posts a body
     * under api/message.
     */
    @GET("api/publish/getReadUnReadDetail")
    Call<NoticeReadResult> noticeReadView(@Query("id") String id, @Query("searchType") String searchType);

    /*投票*/
    @POST("api/message/vote")
    Call<BaseResult> vote(@Body VoteParams params);

    /**
     * Seven string filters. Each null one is left out of the URL.
     */
    @GET("api/customerSourceStatistics/count")
    Call<ClientOriginResult> getClientOriginList(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("content") String content, @Query("countType") String countType, @Query("showType") String showType, @Query("rsvType") String rsvType, @Query("isContainVirtual") String isContainVirtual);

    /**
     * Sends the same seven filters as getClientOriginList plus marketCode.
     */
    @GET("api/customerSourceStatistics/detail")
    Call<ClientOriginResult> getClientOriginDetailList(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("content") String content, @Query("countType") String countType, @Query("showType") String showType, @Query("rsvType") String rsvType, @Query("isContainVirtual") String isContainVirtual, @Query("marketCode") String marketCode);

    /**
     * Posts a BaseInfoParams body. The reply converts into FavTypeResult.
     */
    @POST("api/message/getTotalForFileType")
    Call<FavTypeResult> getTotalForFileType(@Body BaseInfoParams params);

    /**
     * searchFileListByFolderId posts the same ListFavFileParams body type to a different path.
     */
    @POST("api/message/searchFileListByFileType")
    Call<FavFileResult> searchFileListByFileType(@Body ListFavFileParams params);

    /*文件夹 添加文件夹*/
    @POST("api/message/addNewFolder")
    Call<BaseResult> addNewFolder(@Body AddFolderParams params);

    /*文件夹 删除文件夹*/
    @POST("api/message/deleteFolderById")
    Call<BaseResult> deleteFolderById(@Body DelFavParams params);

    /*文件夹 获取所有文件夹*/
    @POST("api/message/getAllFolder")
    Call<FavResult> getAllFolder(@Body BaseInfoParams params);

    /*文件夹 删除文件*/
    @POST("api/message/deleteFiles")
    Call<BaseResult> deleteFiles(@Body RemoveFavParams params);

    /*文件夹 重命名*/
    @POST("api/message/uploadFolderName")
    Call<BaseResult> uploadFolderName(@Body RenameFavParams params);

    /*文件夹 移动文件*/
    @POST("api/message/moveFileToNewFolder")
    Call<BaseResult> moveFileToNewFolder(@Body MoveFavParams params);

    /**
     * Converts into StringResult, so the reply can carry a value, unlike the other folder writes.
     */
    @POST("api/message/saveFile")
    Call<StringResult> saveFile(@Body AddFavParams params);

    /*文件夹 查询文件夹内子列表*/
    @POST("api/message/searchFileListByFolderId")
    Call<FavFileResult> searchFileListByFolderId(@Body ListFavFileParams params);

    /*判断是否为常用联系人*/
    @POST("api/hotel/isOften")
    Call<StringResult> isOften(@Body FriendParams baseInfoParams);

    /**
     * pageIndex and pageSize are boxed Integers here, so passing null omits paging entirely rather
     * than sending 0.
     */
    @POST("api/vip/queryVIPList")
    Call<VipMotivationalResult> queryVIPList(@Query("vipLevel") String vipLevel, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("vipStatusA") String vipStatusA, @Query("vipStatusB") String vipStatusB, @Query("vipStatusC") String vipStatusC, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize, @Query("hotel") String hotel, @Query("businessDay") String businessDay);

    /**
     * A POST with a single id query value and no body content.
     */
    @POST("api/vip/queryVIPDetail")
    Call<GuestDetailResult> queryVIPDetail(@Query("id") String id);

    /**
     * Keyed by one accno query value. The reply converts into VipTraceListResult.
     */
    @POST("api/vip/queryTraceList")
    Call<VipTraceListResult> queryTraceList(@Query("accno") String accno);

    /**
     * Eight string query values on a POST. Dates go as preformatted strings and status is a
     * String, not the Integer that updateTraceStatus uses.
     */
    @POST("api/vip/saveTraceInfo")
    Call<StringResult> saveTraceInfo(@Query("startDateStr") String startDateStr, @Query("endDateStr") String endDateStr, @Query("accno") String accno, @Query("department") String department, @Query("contentCode") String contentCode, @Query("number") String number, @Query("remark") String remark, @Query("status") String status);

    /**
     * Takes no arguments and shares VipTraceDepeartList with getAssignList.
     */
    @POST("api/vip/getDepeartList")
    Call<VipTraceDepeartList> getDepeartList();

    /**
     * A POST with no arguments and no body content.
     */
    @POST("api/vip/vipInfo")
    Call<VipScreenResult> vipInfo();

    /**
     * Same VipTraceDepeartList result type as getDepeartList, at a different path.
     */
    @POST("api/vip/getAssignList")
    Call<VipTraceDepeartList> getAssignList();

    /**
     * times is a primitive int, so it is always sent. marketList is one unsplit string.
     */
    @GET("api/marketToShop/list")
    Call<MarketComeListResult> getMarketToShopList(@Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("times") int times, @Query("marketList") String marketList);

    /**
     * Takes one deptId query value. The reply converts into KvListResult.
     */
    @GET("api/post/findPostByDeptId")
    Call<KvListResult> findPostByDeptId(@Query("deptId") String deptId);

    /**
     * searchDate is a primitive long, so it is always sent. Passing 0 sends searchDate=0 rather
     * than leaving the key out.
     */
    @GET("api/workCalendar/getWorkByDate")
    Call<CalListResult> getWorkByDate(@Query("searchDate") long searchDate, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*员工日历*/
    @GET("api/workCalendar/searchMonthWork")
    Call<CalMonthResult> searchMonthWork(@Query("searchDate") long searchDate, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Takes the same four query values as getWorkByDate and searchMonthWork.
     */
    @GET("api/workCalendar/getUnDoneCount")
    Call<CalUndoneResult> getUnDoneCount(@Query("searchDate") long searchDate, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /*员工日历 删除工作计划*/
    @GET("api/workCalendar/deleteWorkCalendar")
    Call<BaseResult> deleteWorkCalendar(@Query("ids") String ids);

    /*员工日历 完成工作计划*/
    @GET("api/workCalendar/doneWork")
    Call<BaseResult> doneWork(@Query("userId") String userId, @Query("ids") String ids);

    /**
     * updateWork posts the same CommitCalParams body type to a different path.
     */
    @POST("api/workCalendar/saveWorkCalendar")
    Call<BaseResult> saveWorkCalendar(@Body CommitCalParams params);

    /**
     * Posts a CommitCalParams body. The reply is only a BaseResult.
     */
    @POST("api/workCalendar/updateWork")
    Call<BaseResult> updateWork(@Body CommitCalParams param);

    /**
     * reason travels URL-encoded in the query string of a GET.
     */
    @GET("api/register/unAccept")
    Call<BaseResult> unAccept(@Query("taskId") String taskId, @Query("userId") String userId, @Query("workflowId") String workflowId, @Query("reason") String reason, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * auditFlag and expiredDate are primitives and always sent. An unset expiry therefore goes out
     * as expiredDate=0, not omitted.
     */
    @GET("api/register/audit")
    Call<BaseResult> audit(@Query("workflowId") String workflowId, @Query("taskId") String taskId, @Query("auditFlag") boolean auditFlag, @Query("reason") String reason, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("depId") String depId, @Query("grpId") String grpId, @Query("type") String type, @Query("job") String job, @Query("expiredDate") long expiredDate, @Query("businessKey") String businessKey);

    /**
     * Keyed by businessKey. The reply converts into RegisterUserResult.
     */
    @GET("api/register/userDetail")
    Call<RegisterUserResult> getRegisterUserDetail(@Query("businessKey") String businessKey);

    /**
     * The checklist/ prefix resolves against the same base URL as api/. getMyTemplate takes only
     * hotelId.
     */
    @GET("checklist/api/service/subject/getMyTemplate")
    Call<MyTemplateResult> getMyTemplate(@Query("hotelId") String hotelId);

    /**
     * Posts a TemplateTypeParams body. The reply converts into TemplateTypeResult.
     */
    @POST("checklist/api/service/subject/getTemplateTypeList")
    Call<TemplateTypeResult> getTemplateTypeList(@Body TemplateTypeParams params);

    /**
     * Posts an AddMyTemplateSetParams body. The reply is only a BaseResult.
     */
    @POST("checklist/api/service/subject/switchMyTemplateOpenTag")
    Call<BaseResult> switchMyTemplateOpenTag(@Body AddMyTemplateSetParams params);

    /**
     * choiceSubject and answerSubject both convert into AnswerResult from different body types.
     */
    @POST("checklist/api/service/subject/choiceSubject")
    Call<AnswerResult> choiceSubject(@Body ChoiceSubjectParams params);

    /**
     * Writes settings with an AddCheckSetParams body. getUserSetting reads them back with no
     * arguments.
     */
    @POST("checklist/api/service/common/setUserSetting")
    Call<BaseResult> setUserSetting(@Body AddCheckSetParams params);

    /**
     * Converts into LeaveOffResult, the same type getLeaveOffList returns.
     */
    @POST("checklist/api/service/leaveoff/addLeaveOff")
    Call<LeaveOffResult> addLeaveOff(@Body AddLeaveParams params);

    /**
     * Posts an AnswerSubjectParams body. The reply converts into AnswerResult.
     */
    @POST("checklist/api/service/subject/answerSubject")
    Call<AnswerResult> answerSubject(@Body AnswerSubjectParams params);

    /**
     * cancelRepairMission takes the same CancelMissionParams body under api/engRepair.
     */
    @POST("api/common/cancleMission")
    Call<BaseResult> cancelMission(@Body CancelMissionParams params);

    /**
     * Posts a CleanCustomParams body. The reply converts into CleanRoomManResult.
     */
    @POST("api/common/getCustomerForArrange")
    Call<CleanRoomManResult> getCustomerForArrange(@Body CleanCustomParams params);

    /**
     * Posts a CommitCheckParams body. The reply is only a BaseResult.
     */
    @POST("api/ward/submitWard")
    Call<BaseResult> submitWard(@Body CommitCheckParams params);

    /**
     * Posts a CommitMaintenFailParams body. The reply is only a BaseResult.
     */
    @POST("api/engRepair/submitEngCheck")
    Call<BaseResult> submitEngCheck(@Body CommitMaintenFailParams params);

    /**
     * Publishes under api/publish with a CommitNoticeParams body.
     */
    @POST("api/publish/publish")
    Call<BaseResult> publishNotice(@Body CommitNoticeParams params);

    /**
     * Posts a DelLeaveParams body. The reply is only a BaseResult.
     */
    @POST("checklist/api/service/leaveoff/delLeaveOff")
    Call<BaseResult> delLeaveOff(@Body DelLeaveParams params);

    /**
     * Writes with a LockPwdParams body. getSafeBoxPsd reads with a BaseInfoParams body.
     */
    @POST("api/staff/updateSafeBoxPsd")
    Call<BaseResult> updateSafeBoxPsd(@Body LockPwdParams params);

    /**
     * Same RoomStatusImgResult type as searchRoom, but filters arrive in a body.
     */
    @POST("api/roomStatusImgApk/getRoomStatusImgList")
    Call<RoomStatusImgResult> getRoomStatusImgList(@Body RoomStatusImgParams params);

    /**
     * Posts a SubjectParams body. The reply converts into SubjectResult.
     */
    @POST("checklist/api/service/subject/getSubjectList")
    Call<SubjectResult> getSubjectList(@Body SubjectParams params);

    /**
     * ViewOtherParams is also the body of getLeaveOffList.
     */
    @POST("checklist/api/service/subject/getUserListByDate")
    Call<ViewOtherResult> getUserListByDate(@Body ViewOtherParams params);

    /**
     * type is a boxed Integer and is omitted when null. The four strings are omitted the same way.
     */
    @GET("api/about/getNewApk")
    Call<UpdateResult> getNewApk(@Query("appVersion") String appVersion, @Query("type") Integer type, @Query("hotelId") String hotelId, @Query("grpId") String grpId, @Query("versionFlag") String versionFlag);

    /**
     * Nine string query values. singleAccessMission takes a shorter set without wfType,
     * businessKey or roomNo.
     */
    @GET("api/common/accessMission")
    Call<AcceptResult> accessMission(@Query("taskId") String taskId, @Query("userId") String userId, @Query("status") String status, @Query("wfType") String wfType, @Query("workflowId") String workflowId, @Query("businessKey") String businessKey, @Query("roomNo") String roomNo, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Fifteen profile values travel as query values of a POST, so the request goes out without
     * body content. Each null one is omitted.
     */
    @POST("api/staff/getPerfectInfo")
    Call<BaseResult> getPerfectInfo(@Query("id") String id, @Query("nameEn") String nameEn, @Query("email") String email, @Query("birthDate") String birthDate, @Query("emergency1") String emergency1, @Query("emergency2") String emergency2, @Query("emergencyNo1") String emergencyNo1, @Query("emergencyNo2") String emergencyNo2, @Query("degreesId") String degreesId, @Query("countryId") String countryId, @Query("provinceId") String provinceId, @Query("cityId") String cityId, @Query("address") String address, @Query("cardTypeId") String cardTypeId, @Query("cardNo") String cardNo);

    /**
     * needPagination, pageIndex and pageSize are primitives, so all three are always sent, even
     * when paging is turned off.
     */
    @GET("api/roomTasks/list")
    Call<TodoListResult> getRoomTaskList(@Query("missionType") String missionType, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("subType") String subType, @Query("needPagination") boolean needPagination, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Each of the four image strings is optional. A null one is dropped, so two images yield only
     * imgOne and imgTwo keys. alreadyComp is always sent.
     */
    @POST("api/compensate/compensateRegist")
    Call<BaseResult> compensateRegist(@Query("roomNo") String roomNo, @Query("goodName") String goodName, @Query("compensateAmount") String compensateAmount, @Query("account") String account, @Query("alreadyComp") boolean alreadyComp, @Query("remark") String remark, @Query("imgOne") String imgOne, @Query("imgTwo") String imgTwo, @Query("imgThree") String imgThree, @Query("imgFour") String imgFour, @Query("registerId") String registerId, @Query("grpId") String grpId, @Query("hotelId") String hotelId);

    /**
     * Same paging primitives as getRoomTaskList, without missionType.
     */
    @GET("api/projectBoard/listForRepair")
    Call<TodoListResult> getProjectBoardRepairList(@Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("subType") String subType, @Query("needPagination") boolean needPagination, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * pass is a primitive boolean and is always sent. authTaskId and wfTaskId go together.
     */
    @POST("api/auth/price/handleApproveResult")
    Call<PriceWarrantResult> handlePriceApproveResult(@Query("authTaskId") String authTaskId, @Query("wfTaskId") String wfTaskId, @Query("pass") boolean pass, @Query("approveRemark") String approveRemark);

    /**
     * Adds balanceCheck to the approve shape. Both booleans are always sent.
     */
    @POST("api/auth/price/handleAuthorizeResult")
    Call<PriceWarrantResult> handlePriceAuthorizeResult(@Query("authTaskId") String authTaskId, @Query("wfTaskId") String wfTaskId, @Query("balanceCheck") boolean balanceCheck, @Query("pass") boolean pass, @Query("authorizeRemark") String authorizeRemark);

    /**
     * Same CancelMissionParams body as cancelMission, under the api/engRepair path.
     */
    @POST("api/engRepair/cancleMission")
    Call<BaseResult> cancelRepairMission(@Body CancelMissionParams params);

    /**
     * Converts into StringResult, so the reply can carry a value. The id travels inside an
     * IdParams body.
     */
    @POST("api/staff/getLastEquipmentId")
    Call<StringResult> getLastEquipmentId(@Body IdParams params);

    @POST("api/message/getSelfPublish")
    Call<NoticeListResult> getSelfPublish(@Body NoticeVoteListParams params);

    /**
     * Posts a SheetParams body. The reply converts into SheetResult.
     */
    @POST("api/businessCondition/getBusinessConditionByDate")
    Call<SheetResult> getBusinessConditionByDate(@Body SheetParams params);

    /**
     * Posts a ViewOtherParams body. The reply converts into LeaveOffResult.
     */
    @POST("checklist/api/service/leaveoff/getLeaveOfflist")
    Call<LeaveOffResult> getLeaveOffList(@Body ViewOtherParams params);

    /**
     * page and pageSize are primitive ints and are always sent.
     */
    @GET("api/compensate/getHandleList")
    Call<CompenListResult> getCompensateHandleList(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Takes the hotelId and grpId pair. The reply converts into BarGoodsResult.
     */
    @GET("api/ward/getDailyList")
    Call<BarGoodsResult> getWardDailyList(@Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Posts a BaseInfoParams body. The reply converts into CompenChooseResult.
     */
    @POST("api/compensate/getCompensateByClass")
    Call<CompenChooseResult> getCompensateByClass(@Body BaseInfoParams params);

    /**
     * Converts into BaseResult despite the name, so any returned ids must fit that type.
     */
    @POST("api/message/getVoteIdList")
    Call<BaseResult> getVoteIdList(@Body NoticeDetailParams params);

    /**
     * A POST with two query values and no body content.
     */
    @POST("api/qroom/count")
    Call<QRoomAbtractResult> getQRoomCount(@Query("hotelId") String hotelId, @Query("block") String block);

    /**
     * Five string query values. Any null one is left out of the URL.
     */
    @POST("api/qroom/detail")
    Call<QRoomDetailResult> getQRoomDetail(@Query("businessDay") String businessDay, @Query("hotelId") String hotelId, @Query("block") String block, @Query("floor") String floor, @Query("roomModel") String roomModel);

    /**
     * Takes a subset of accessMission's values and shares its AcceptResult reply.
     */
    @GET("api/common/singleAccessMission")
    Call<AcceptResult> singleAccessMission(@Query("taskId") String taskId, @Query("userId") String userId, @Query("status") String status, @Query("workflowId") String workflowId, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Takes no arguments. The reply converts into KvListResult.
     */
    @GET("api/commonResource/getMarketData")
    Call<KvListResult> getMarketData();

    /**
     * Posts a BaseInfoParams body. The reply converts into AreaListResult.
     */
    @POST("api/equipment/getWorkAreaList")
    Call<AreaListResult> getWorkAreaList(@Body BaseInfoParams params);

    /**
     * Adding happens through a GET, and the key here is targetId, while delOften uses linkmanId.
     */
    @GET("api/hotel/addToOften")
    Call<BaseResult> addToOften(@Query("userId") String userId, @Query("targetId") String targetId);

    /**
     * Three string query values. The reply converts into RoomManResult.
     */
    @GET("api/ward/getCustomerByWardRoomId")
    Call<RoomManResult> getCustomerByWardRoomId(@Query("hotelId") String hotelId, @Query("grpId") String grpId, @Query("businessKey") String businessKey);

    /**
     * Returns BorrowListResult, the same type as the borrow list.
     */
    @GET("api/ward/getDetailByRoomNo")
    Call<BorrowListResult> getWardDetailByRoomNo(@Query("accountNo") String accountNo, @Query("roomNo") String roomNo, @Query("hotelId") String hotelId, @Query("grpId") String grpId);

    /**
     * Three string query values. The reply converts into RoomBoardResult.
     */
    @GET("api/roomTasks/count")
    Call<RoomBoardResult> getRoomTaskCount(@Query("missionType") String missionType, @Query("beginTime") String beginTime, @Query("endTime") String endTime);

    /**
     * Takes no arguments. The reply converts into CallRateModel.
     */
    @GET("api/notice/callRate")
    Call<CallRateModel> getCallRate();

    /**
     * Takes no arguments. The reply converts into NoticeRequest.
     */
    @GET("api/notice/list")
    Call<NoticeRequest> getNoticeList();

    /**
     * Reads with a BaseInfoParams body and converts the reply into StringResult.
     */
    @POST("api/staff/getSafeBoxPsd")
    Call<StringResult> getSafeBoxPsd(@Body BaseInfoParams params);

    /**
     * Posts a BaseInfoParams body. The reply converts into AreaMyResult.
     */
    @POST("api/workarea/getWorkAreaListNew")
    Call<AreaMyResult> getWorkAreaListNew(@Body BaseInfoParams params);

    /**
     * A POST with no arguments and no body content.
     */
    @POST("checklist/api/service/common/getUserSetting")
    Call<CheckSetResult> getUserSetting();

    /**
     * Posts a BaseInfoParams body. The reply converts into MaintenContentResult.
     */
    @POST("api/engRepair/repairContentList")
    Call<MaintenContentResult> getRepairContentList(@Body BaseInfoParams params);

    /**
     * Keyed by the same authTaskId the two price handlers send.
     */
    @GET("api/auth/price/getTaskDetail")
    Call<PriceWarrantResult> getPriceTaskDetail(@Query("authTaskId") String authTaskId);

    /**
     * Takes one userId query value. The reply converts into OrgResult.
     */
    @GET("api/hotel/group")
    Call<OrgResult> getHotelGroup(@Query("userId") String userId);

    /**
     * Three string query values. The reply converts into CheckDetailResult.
     */
    @GET("api/ward/showDetail")
    Call<CheckDetailResult> getWardDetail(@Query("workflowId") String workflowId, @Query("grpId") String grpId, @Query("hotelId") String hotelId);

    /**
     * Three string filters. A null one is omitted from the URL.
     */
    @GET("api/floorStatus/getFloorStatus")
    Call<FloorRoomResult> getFloorStatus(@Query("building") String building, @Query("floor") String floor, @Query("status") String status);

    /**
     * Takes one id query value. The reply converts into CompenDetailResult.
     */
    @GET("api/compensate/getCompensateInfo")
    Call<CompenDetailResult> getCompensateInfo(@Query("id") String id);

    /**
     * Takes roomNo and hotelId. The reply converts into RoomManResult.
     */
    @GET("api/compensate/getCustomerInfo")
    Call<RoomManResult> getCompensateCustomerInfo(@Query("roomNo") String roomNo, @Query("hotelId") String hotelId);

    /**
     * Takes only the two time strings, with no paging values.
     */
    @GET("api/projectBoard/countForRepair")
    Call<PjBoardResult> countProjectBoardRepair(@Query("beginTime") String beginTime, @Query("endTime") String endTime);

    /**
     * Takes the hotelId and grpId pair. The reply is only a BaseResult.
     */
    @GET("checklist/api/service/common/doOpen")
    Call<BaseResult> doOpen(@Query("hotelId") String hotelId, @Query("grpId") String grpId);
}
