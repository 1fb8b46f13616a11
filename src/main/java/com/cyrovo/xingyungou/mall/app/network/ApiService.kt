/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each suspend method maps to one
 * server path and returns the decoded body wrapped in ApiResponse; paged lists are wrapped again
 * in ApiPagerResponse. Most writes take a prebuilt RequestBody, so the caller must serialize the
 * JSON before calling. Reads that need only one or two values use query parameters instead. Many
 * methods carry an isCache request header set to 0 or 1, and some carry none; that header is added
 * here, but nothing in this interface reads it.
 */
package com.cyrovo.xingyungou.mall.app.network

import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawConfigResponse
import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawalRecordResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.ApiPagerResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.ApiResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.AuthenticationResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.BannerResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryPageResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.CommissionReport
import com.cyrovo.xingyungou.mall.app.data.model.bean.ForceDisplayNoticeResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GenMallGoodsOrderNewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsListResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.HighCommissionZoneResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.InOutStateResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.InitAddressListResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.LogisticsResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.MallOrderPreviewNewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.MyCouponResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderDetailsResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderListResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PageObj
import com.cyrovo.xingyungou.mall.app.data.model.bean.PaymentItemtResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCardResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCategoryResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserAssetsResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserBag
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfoResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.VipOrderPreviewResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.VipOrderResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.WeChatPaymentBean

import com.vector.update_app.UpdateAppBean

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several methods share one server path and differ only in name, so changing a path changes all of
 * them. POST /user/profile backs modifyPwd, firstModifyPwd and editAvatar, and GET on the same
 * path backs userInfo. /user/getBackPwd backs both forGetPassWord and getBackPwd. createOrder
 * paths exist separately under goodsOrder, privilegeCardOrder and privilegeOrder, so pick the
 * prefix that matches the order type. getListPaymentConfig defaults clientType to "1", the same
 * value MyHeadInterceptor sends in its clientType header.
 */
interface ApiService {

    /**
     * Holds the server address as a compile-time constant. Every path in this interface begins
     * with a slash, so Retrofit resolves it against the host root of whatever base URL is used.
     * Any path segment appended to this address would therefore be dropped from requests, not
     * prefixed to them.
     */
    companion object {
        //服务器地址
        const val SERVER_URL = "https://api.mall.example"
    }


    //================================================= 自定义接口 =================================================

    /**
     * 注册
     */
    @Headers("isCache: 0")
    @POST("/user/register")
    suspend fun registered(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 用户登录
     */
    @Headers("isCache: 0")
    @POST("/login")
    suspend fun login(@Body json: RequestBody): ApiResponse<UserInfo>


    /**
     * 退出登录
     */
    @POST("/user/logout")
    suspend fun signOut(): ApiResponse<Any>


    /**
     * 注销账号
     */
    @POST("/user/accountCancellation")
    @Headers("isCache: 0")
    suspend fun logOff(): ApiResponse<Any>

    /**
     * 验证码
     */

    @Headers("isCache: 0")
    @POST("/user/sendSmsCode")
    suspend fun sendMsg(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 忘记密码
     */

    @Headers("isCache: 0")
    @POST("/user/getBackPwd")
    suspend fun forGetPassWord(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 找回密码
     */
    @Headers("isCache: 0")
    @POST("/user/getBackPwd")
    suspend fun getBackPwd(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 修改密码
     */
    @Headers("isCache: 0")
    @POST("/user/profile")
    suspend fun modifyPwd(@Body json: RequestBody): ApiResponse<Any>

    /**
     *首次修改密码设置
     */
    @Headers("isCache: 0")
    @POST("/user/profile")
    suspend fun firstModifyPwd(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 轮播图图片
     */
    @POST("/ad/list")
    suspend fun getBannerList(@Body json: RequestBody): ApiResponse<java.util.ArrayList<BannerResponse>>

    /**
     * 获取分类
     */
    @Headers("isCache: 1")
    @POST("/goods/category/list")
    suspend fun goodsCategoryList(@Body json: RequestBody): ApiResponse<ArrayList<CategoryResponse>>


    /**
     * 获取商品列表
     */
    @Headers("isCache: 1")
    @POST("/goods/page")
    suspend fun goodsList(@Body json: RequestBody): ApiResponse<ApiPagerResponse<ArrayList<GoodsListResponse>>>

    /**
     * 获取优选商品分页列表
     */
    @Headers("isCache: 1")
    @POST("/goods/selectedGoodsPage")
    suspend fun selectedGoodsPage(@Body json: RequestBody): ApiResponse<ApiPagerResponse<ArrayList<GoodsListResponse>>>

    /**
     * 获取高额佣金专区商品
     */
    @Headers("isCache: 1")
    @POST("/goods/highCommissionZone")
    suspend fun goodsHighCommissionZone(@Body json: RequestBody): ApiResponse<ApiPagerResponse<ArrayList<HighCommissionZoneResponse>>>

    /**
     * 商品详情
     */
    @Headers("isCache: 1")
    @POST("/goods/goodsDetail")
    suspend fun goodsDetail(@Body json: RequestBody): ApiResponse<GoodsDetailResponse>

    /**
     * 我拥有的赏金
     */
    @GET("/userAccount/userAssets")
    suspend fun userAssets(@Query("userId") userId: String): ApiResponse<UserAssetsResponse>

    /**
     * 个人的中心用户
     */
    @GET("/user/profile")
    suspend fun userInfo(@Query("userId") userId: String): ApiResponse<UserInfoResponse>


    /**
     * 分享记录
     */
    @POST("/goods/commissionReport/list")
    suspend fun commissionReportList(): ApiResponse<ArrayList<CommissionReport>>


    /**
     * 获取强制显示的公告
     */
    @GET("/notice/getForceDisplayNotice")
    suspend fun getForceDisplayNotice(@Query("showPage") showPage: String): ApiResponse<ForceDisplayNoticeResponse>

    /**
     * 检查新版本
     */
    @GET("/app/version")
    suspend fun checkVersion(@Query("versionCode") versionCode: Int): ApiResponse<UpdateAppBean>


    /**
     * 创建订单
     */
    @POST("/goodsOrder/createOrder")
    suspend fun genMallGoodsOrderNew(@Body json: RequestBody): ApiResponse<GenMallGoodsOrderNewResponse>

    /**
     * 获取积分明细统计
     */
    @POST("/userBag/inOutListStat")
    suspend fun inOutListState(@Body json: RequestBody): ApiResponse<InOutStateResponse>

    /**
     * 支付方式
     */
    @GET("/pay/listPaymentConfig")
    suspend fun getListPaymentConfig(@Query("orderType") orderType: String, @Query("clientType") clientType: String = "1"): ApiResponse<java.util.ArrayList<PaymentItemtResponse>>

    /**
     * 积分明细列表
     */
    @POST("/userBag/inOutList")
    suspend fun inOutList(@Body json: RequestBody): ApiResponse<PageObj>

    /**
     * 开始支付接口
     */
    @POST("/payOrder/startPay")
    suspend fun getStartPay(@Body json: RequestBody): ApiResponse<WeChatPaymentBean>

    /**
     * 获取用户积分
     */
    @GET("/userBag/myBag")
    suspend fun myBag(): ApiResponse<UserBag>

    /**
     * 我的居住地址
     */
    @POST("/user/getShippingAddressList")
    suspend fun getShippingAddressList(): ApiResponse<ArrayList<AddressResponse>>

    /**
     * 编辑/添加居住地址
     */
    @Headers("isCache: 0")
    @POST("/user/saveShippingAddress")
    suspend fun saveShippingAddress(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 删除地址
     */
    @Headers("isCache: 0")
    @POST("/userAddress/delete")
    suspend fun deleteAddress(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 昵称的修改/绑定手机号/修改头像/修改密码
     */
    @Headers("isCache: 0")
    @POST("/user/profile")
    suspend fun editAvatar(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 生成订单
     */
    @POST("/privilegeCardOrder/createOrder")
    @Headers("isCache: 0")
    suspend fun createVipOrder(): ApiResponse<VipOrderResponse>



    /**
     * 订单预览
     */
    @POST("/privilegeOrder/preview")
    suspend fun getVipOrderPreview(@Body json: RequestBody): ApiResponse<VipOrderPreviewResponse>

    /**
     * 创建订单
     */
    @POST("/privilegeOrder/createOrder")
    suspend fun getVipOrderCreateOrder(@Body json: RequestBody): ApiResponse<VipOrderResponse>

    /**
     * 提现金额设置
     */
    @GET("/userWithdraw/withdrawGearList")
    suspend fun getWithdrawGearList():ApiResponse<WithdrawConfigResponse>

    /**
     * 立即申请提现
     */
    @Headers("isCache: 0")
    @POST("/userWithdraw/withdrawApply")
    suspend fun withdrawApply(@Body json: RequestBody):ApiResponse<Any>

    /**
     * 获取提现列表
     */
    @POST("/userWithdraw/withdrawList")
    suspend fun withdrawalRecord(@Body json: RequestBody):ApiResponse<WithdrawalRecordResponse>

    /**
     * 获取商品收藏分页列表
     */
    @POST("/user/getProfileInfo")
    suspend fun getProfileInfo(@Body json: RequestBody): ApiResponse<String>

    /**
     * 保存用户收藏的商品
     */
    @POST("/user/setProfileInfo")
    suspend fun setProfileInfo(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 实名认证状态查询
     */
    @GET("/user/getRealNameAuthentication")
    suspend fun getRealNameAuthentication(): ApiResponse<AuthenticationResponse>

    /**
     * 实名认证
     */
    @POST("/user/realNameAuthentication")
    suspend fun realNameAuthentication(@Body json: RequestBody): ApiResponse<AuthenticationResponse>

    /**
     * 获取优惠券列表
     */
    @POST("/coupon/getMyCoupon")
    suspend fun getMyCoupon(@Body json: RequestBody): ApiResponse<ApiPagerResponse<ArrayList<MyCouponResponse>>>

    /**
     * 确认收货
     */
    @GET("/goodsOrder/confirmGoodsOrder")
    @Headers("isCache: 0")
    suspend fun confirmGoodsOrder(@Query("orderSn") orderSn: String): ApiResponse<Any>


    /**
     * 查看物流信息
     */
    @GET("/goodsOrder/viewLogistics")
    suspend fun viewLogistics(@Query("orderSn") orderSn: String): ApiResponse<LogisticsResponse>

    /**
     * 通知发货
     */
    @GET("/order/noticeShip")
    @Headers("isCache: 0")
    suspend fun noticeShip(@Query("orderSn") orderSn: String): ApiResponse<Any>

    /**
     * 商品初始化获取地址列表
     */
    @GET("/user/getInitAddressList")
    suspend fun getInitAddressList(): ApiResponse<InitAddressListResponse>

    /**
     * 查看订单详情
     */
    @GET("/goodsOrder/goodsOrderDetail")
    suspend fun goodsOrderDetail(@Query("orderSn") orderSn: String): ApiResponse<OrderDetailsResponse>

    /**
     * 取消订单
     */
    @GET("/goodsOrder/cancleGoodsOrder")
    @Headers("isCache: 0")
    suspend fun cancleGoodsOrder(@Query("orderSn") orderSn: String): ApiResponse<Any>

    /**
     * 订单列表
     */
    @POST("/goodsOrder/page")
    suspend fun getMallOrderList(@Body json: RequestBody): ApiResponse<OrderListResponse>

    /**
     * 订单预览
     */
    @POST("/goodsOrder/previewOrder")
    suspend fun getMallOrderPreviewNew(@Body json: RequestBody): ApiResponse<MallOrderPreviewNewResponse>


    /**
     * 商品专区菜单分类 新人专区、限时活动
     */
    @GET("/goods/privilegeCategory")
    suspend fun privilegeCategory(): ApiResponse<ArrayList<PrivilegeCategoryResponse>>

    /**
     * 获取专区品牌详情
     */
    @GET("/goods/privilegeBrand/getBrand")
    suspend fun getBrand(@Query("brandId") brandId: String): ApiResponse<CategoryPageResponse>

    /**
     * 获取商品专区品牌分页数据
     */
    @POST("/goods/privilegeBrand/page")
    suspend fun privilegePage(@Body json: RequestBody): ApiResponse<ApiPagerResponse<ArrayList<CategoryPageResponse>>>

    /**
     * 日志保存接口
     */
    @POST("/eventLog/save")
    suspend fun saveEventLog(@Body json: RequestBody): ApiResponse<Any>

    /**
     * 获取特权卡信息
     */
    @GET("/hotPrivilege/privilegeCard")
    suspend fun getPrivilegeCard(): ApiResponse<PrivilegeCardResponse>
}
