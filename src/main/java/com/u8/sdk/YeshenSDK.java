/*
 * Adapts the Nox platform SDK to the BzSDK callback model. It reads AppId and AppKey from
 * SDKParams, starts the platform, and turns platform login, logout, payment and exit events into
 * BzSDK onResult, onLoginResult, onLogout and onSwitchAccount calls. One shared instance tracks
 * progress in the SDKState field, and login and pay compare its ordinal to decide whether to start
 * initialising or to refuse. initSDK(Activity, SDKParams) must run first because it stores the
 * context used by platform init and by the exit dialog.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bignox.sdk.NoxSDKPlatform;
import com.bignox.sdk.export.entity.KSAppEntity;
import com.bignox.sdk.export.entity.KSConsumeEntity;
import com.bignox.sdk.export.entity.KSUserEntity;
import com.bignox.sdk.export.entity.KSUserRoleEntity;
import com.bignox.sdk.export.listener.NoxEvent;
import com.bignox.sdk.export.listener.OnConsumeListener;
import com.bignox.sdk.export.listener.OnCreateRoleListener;
import com.bignox.sdk.export.listener.OnEntryListener;
import com.bignox.sdk.export.listener.OnExitListener;
import com.bignox.sdk.export.listener.OnInitListener;
import com.bignox.sdk.export.listener.OnLoginListener;
import com.bignox.sdk.export.listener.OnLogoutListener;
import com.bzsuper.sdk.ActivityCallbackAdapter;
import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.SDKTools;
import com.bzsuper.sdk.UserExtraData;

import org.json.JSONObject;

public class YeshenSDK {
	
	/**
	 * Created lazily by getInstance on first use and shared by every caller.
	 */
	private static YeshenSDK instance;
	private String AppId;
	private String AppKey;
	private Activity context;
	/**
	 * Advances in the enum's declaration order; the ordinal comparisons in login and isLogined
	 * depend on that order.
	 */
	private SDKState state = SDKState.StateDefault;
	
	private YeshenSDK(){
		
	}
	
	public static YeshenSDK getInstance(){
		if(instance == null){
			instance = new YeshenSDK();
		}
		return instance;
	}

	public void initSDK(final Activity context,SDKParams sdkParams){
		this.context = context;
		// context must already be set at this point, because parseSDKParams passes it to
		// NoxSDKPlatform.init.
		parseSDKParams(sdkParams);
		initSDK();
	}
	
	public void initSDK(){
		// Only sets the state and forwards the host activity's resume, pause and destroy events to
		// the platform; platform init itself happens in parseSDKParams.
		state = SDKState.StateIniting;
        BzSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onResume() {
                NoxSDKPlatform.getInstance().noxResume();
                super.onResume();
            }

            @Override
            public void onPause() {
                NoxSDKPlatform.getInstance().noxPause();
                super.onPause();
            }

            @Override
            public void onDestroy() {
                NoxSDKPlatform.getInstance().noxDestroy();
                super.onDestroy();
            }
        });
	}
	
	private void parseSDKParams(SDKParams sdkParams){
		AppId = sdkParams.getString("AppId");
		AppKey = sdkParams.getString("AppKey");

        KSAppEntity appInfo = new KSAppEntity();
        appInfo.setAppId(AppId);
        appInfo.setAppKey(AppKey);
        // The callback registers the logout listener. For status 1005 it also reports result code
        // 1 and marks the SDK as initialised; any other status leaves the state unchanged and
        // reports nothing.
        NoxSDKPlatform.init(appInfo, context, new OnInitListener() {
            @Override
            public void finish(NoxEvent<KSAppEntity> noxEvent) {

                //监听登出
                NoxSDKPlatform.getInstance().registerLogoutListener(new OnLogoutListener() {
                    @Override
                    public void finish(NoxEvent<KSUserEntity> noxEvent) {
                        // A logout on the platform side moves the state back to StateInited and
                        // raises both a switch-account event and a logout event.
                        state = SDKState.StateInited;
                        BzSDK.getInstance().onSwitchAccount();
                        BzSDK.getInstance().onLogout();
                    }
                });
                switch (noxEvent.getStatus()){
                    case 1005:
                        BzSDK.getInstance().onResult(1,"init success");
                        state = SDKState.StateInited;
                        break;
                }
            }
        });
	}
	
	public void login(){
		// When init has not completed, this registers the activity callbacks again and sets the
		// state to StateIniting before the login attempt.
		if(state.ordinal() < SDKState.StateInited.ordinal()){
			initSDK();
		}
        if(!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext())){
            // Code 0 reaches the host's default case, which shows this message.
            BzSDK.getInstance().onResult(0,"The network now is unavailable");
            return;
        }
        NoxSDKPlatform.getInstance().noxLogin(new OnLoginListener() {
            @Override
            public void finish(NoxEvent<KSUserEntity> noxEvent) {
                KSUserEntity ksUserEntity = noxEvent.getObject();
                // Status 0 means success: the uid and access token are packed into a JSON object
                // with keys uid and token and handed to onLoginResult.
                if(noxEvent.getStatus() == 0) {
                    state = SDKState.StateLogined;
                    JSONObject jo = new JSONObject();
                    try {
                        jo.put("uid",ksUserEntity.getUid());
                        jo.put("token",ksUserEntity.getAccessToken());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    BzSDK.getInstance().onLoginResult(jo.toString());
                }else if(noxEvent.getStatus() == 1116){
                    // Only status 1116 reports a failure, with code 5; other non-zero statuses
                    // produce no callback.
                    BzSDK.getInstance().onResult(5, "login failed.resultCode:" + noxEvent.getStatus());
                }else if(noxEvent.getStatus() == 1003){
                }else if(noxEvent.getStatus() == 1004){
                }
            }
        });
	}
	
	public void switchLogin(){
        NoxSDKPlatform.getInstance().noxLogout(new OnLogoutListener() {
            @Override
            public void finish(NoxEvent<KSUserEntity> noxEvent) {
                // Unlike logout, this raises only onSwitchAccount, not onLogout.
                state = SDKState.StateInited;
                BzSDK.getInstance().onSwitchAccount();
            }
        });
	}

	public void logout(){
        NoxSDKPlatform.getInstance().noxLogout(new OnLogoutListener() {
            @Override
            public void finish(NoxEvent<KSUserEntity> noxEvent) {
                state = SDKState.StateInited;
                BzSDK.getInstance().onLogout();
            }
        });
	}
	public void showUserCenter(){
	}
	public void exit(){
        NoxSDKPlatform.getInstance().noxExit(new OnExitListener() {
            @Override
            public void finish(NoxEvent<KSAppEntity> noxEvent) {
                // Status 4101 ends the flow with no further action; status 4102 asks for
                // confirmation in a cancelable dialog shown on the stored context.
                if(noxEvent.getStatus() == 4101){
                }else if(noxEvent.getStatus() == 4102){
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("退出游戏");
                    builder.setMessage("是否退出游戏？");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming ends the whole process at once, without finishing the
                            // activity or running the SDK lifecycle hooks.
                            System.exit(0);
                        }
                    });
                    builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });
	}
	public void submitGameData(UserExtraData data){
        KSUserRoleEntity userRoleEntity = new KSUserRoleEntity();
        userRoleEntity.setRoleId(data.getRoleID());
        userRoleEntity.setRoleName(data.getRoleName());
        userRoleEntity.setRoleGrade(data.getRoleLevel());
        userRoleEntity.setRoleCreateTime(data.getRoleCreateTime());
        // The server ID is converted to a string for the platform entity.
        userRoleEntity.setServerId(data.getServerID() + "");
        userRoleEntity.setServerName(data.getServerName());
        //创建角色调用此方法
        if(data.getDataType() == UserExtraData.TYPE_CREATE_ROLE){
            NoxSDKPlatform.getInstance().noxCreateRole(userRoleEntity, new OnCreateRoleListener() {
                @Override
                public void finish(NoxEvent<KSUserRoleEntity> noxEvent) {
                }
            });
        }

        //进入游戏调用此方法
        NoxSDKPlatform.getInstance().noxEntryGame(userRoleEntity, new OnEntryListener() {
            @Override
            public void finish(NoxEvent<KSUserRoleEntity> noxEvent) {
            }
        });
	}
	public void pay(PayParams data){
        // Requires StateLogined; otherwise code 2 is reported and nothing is sent to the platform.
        if(!isLogined()){
            BzSDK.getInstance().onResult(2, "The sdk is not logined.");
            return;
        }
        if(!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext())){
            BzSDK.getInstance().onResult(0,"The network now is unavailable");
            return;
        }
        //游戏接入易神支付平台时，商品相关信息
        KSConsumeEntity ksConsumeEntity = new KSConsumeEntity();
        //游戏方商品名称
        ksConsumeEntity.setGoodsTitle(data.getProductName());
        //游戏方商品描述
        ksConsumeEntity.setGoodsDesc(data.getProductDesc());
        //游戏方商品订单ID，需要游戏方在支付是保证该字段的唯一性
        ksConsumeEntity.setGoodsOrderId(data.getOrderID());
        //游戏方私有信息
        ksConsumeEntity.setPrivateInfo(data.getOrderID());
        //游戏方商品金额，单位为：分
        ksConsumeEntity.setOrderCoin(data.getPrice() * 100L);
        // The order amount set above is price times 100, so a price of 6 becomes 600; the order ID
        // is used both as the goods order ID and as the private info.
        ksConsumeEntity.setNotifyUrl(data.getPayNotifyUrl());

        //游戏接入易神支付平台时，用户相关信息
        KSUserRoleEntity userRoleEntity = new KSUserRoleEntity();
        //游戏角色ID,请与该游戏角色创建时的ID对应
        userRoleEntity.setRoleId(data.getRoleId());
        //游戏角色名称
        userRoleEntity.setRoleName(data.getRoleName());
        //游戏角色等级
        userRoleEntity.setRoleGrade(data.getRoleLevel() + "");
        //角色创建时间
        userRoleEntity.setRoleCreateTime(System.currentTimeMillis());
        //游戏区ID
        userRoleEntity.setServerId(data.getServerId());
        //游戏区名称
        userRoleEntity.setServerName(data.getServerName());
        userRoleEntity.setVip(data.getVip());

        NoxSDKPlatform.getInstance().noxConsume(ksConsumeEntity, userRoleEntity, new OnConsumeListener() {
            @Override
            public void finish(NoxEvent<KSConsumeEntity> noxEvent) {
                // Status 0 maps to code 10, statuses 1510 and 1503 both map to code 11, and status
                // 1509 maps to code 33; any other status produces no result.
                if(noxEvent.getStatus() == 0 ){
                    BzSDK.getInstance().onResult(10, "支付成功");
                }else if(noxEvent.getStatus() == 1510 ){
                    BzSDK.getInstance().onResult(11, "支付失败");
                }else if(noxEvent.getStatus() == 1509){
                    BzSDK.getInstance().onResult(33, "支付取消");
                }else if(noxEvent.getStatus() == 1503){
                    BzSDK.getInstance().onResult(11, "支付失败");
                }
            }
        });
	}
	
	public boolean isLogined(){
		// True for StateLogined and for any state declared after it; reordering the enum would
		// change this test.
		return state.ordinal() >=SDKState.StateLogined.ordinal() ;
	}
	/**
	 * Callers depend only on the declaration order; StateLogin is never assigned in this class.
	 */
	enum SDKState{
		StateDefault,
		StateIniting,
		StateInited,
		StateLogin,
		StateLogined,
	}
}
