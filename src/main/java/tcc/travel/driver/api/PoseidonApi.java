/*
 * Declares the Retrofit calls for driver account actions: password login, login by code, setting
 * and resetting a password, requesting a verification code, logging out and checking for a client
 * upgrade. Every method sends the caller's map as a form-encoded POST body, so the caller chooses
 * the keys and values the server expects. Each returns an RxJava Observable that emits the reply
 * converted to its entity type.
 */
package tcc.travel.driver.api;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

import tcc.travel.driver.data.entity.ClientUpgradeEntity;
import tcc.travel.driver.data.entity.LoginCodeEntity;
import tcc.travel.driver.data.entity.LoginOutEntity;
import tcc.travel.driver.data.entity.NewValidateCodeEntity;
import tcc.travel.driver.data.entity.RetrievePwdEntity;
import tcc.travel.driver.data.entity.UpdataPwdEntity;
import tcc.travel.driver.data.entity.UserLoginInfoEntity;

/**
 * Paths have no leading slash, so each one resolves against the base URL of the Retrofit instance
 * that creates this interface; password reset alone sits under poseidon/v1.
 */
public interface PoseidonApi {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("poseidon0/cloud/login_phone")
    Observable<UserLoginInfoEntity> loginPhone(@FieldMap HashMap<String, String> params);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("poseidon0/api1_1/update_pwd")
    Observable<UpdataPwdEntity> updataPwd(@FieldMap HashMap<String, String> params);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("poseidon/v1/cloud/reset_pwd")
    Observable<RetrievePwdEntity> retrievePwd(@FieldMap HashMap<String, String> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("poseidon0/api1_1/get_validate_code")
    Observable<NewValidateCodeEntity> getValidateCode(@FieldMap HashMap<String, String> params);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("poseidon0/api1_1/logout")
    Observable<LoginOutEntity> loginOutDriver(@FieldMap HashMap<String, String> params);

    /**
     * 客户端版本检测
     */
    @FormUrlEncoded
    @POST("poseidon0/api1_1/get_client_upgrade")
    Observable<ClientUpgradeEntity> clientUpgrade(@FieldMap HashMap<String, String> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("poseidon0/api1_1/login_by_code")
    Observable<LoginCodeEntity> loginByCodePhone(@FieldMap HashMap<String, String> params);

}
