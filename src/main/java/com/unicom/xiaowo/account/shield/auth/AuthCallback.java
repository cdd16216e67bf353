package com.unicom.xiaowo.account.shield.auth;

/**
 * token值获取回调接口
 */
public interface AuthCallback {

	//token值回调
	public void onResult(String result);
	
}
