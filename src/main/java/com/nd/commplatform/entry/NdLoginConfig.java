package com.nd.commplatform.entry;

/**
 * 通行证登录时的配置项.<br>
 * @see #setUserName(String)
 * @see #setPassword(String)
 * @see #setAutoLogin(boolean)
 * @see #setSavePassword(boolean)
 */
public class NdLoginConfig {
	private String mUserName;
	private String mPassword;
	
	private boolean mSavePassword = false;
	private boolean mAutoLogin = false;
	
	/**
	 * 返回通行证用户名.
	 * @return 用户名
	 */
	public String getUserName() {
		return mUserName;
	}
	
	/**
	 * 设置通行证用户名.<br>
	 * @param userName 用户名
	 */
	public void setUserName(String userName) {
		// The user name is trimmed, so "  abc " is stored as "abc" and a blank name becomes "".
		// The password is never trimmed.
		if (userName != null)
			userName = userName.trim();
		mUserName = userName;
	}

	/**
	 * 返回通行证登录密码.
	 * @return 密码
	 */
	public String getPassword() {
		return mPassword;
	}
	
	/**
	 * 设置通行证登录密码.
	 * @param password 密码
	 */
	public void setPassword(String password) {
		mPassword = password;
	}

	/**
	 * 是否要求保存通行证登录密码.
	 * @return true：保存， false：不保存
	 */
	public boolean isSavePassword() {
		return mSavePassword;
	}
	
	/**
	 * 是否要求保存通行证登录密码.
	 * @param savePassword true：保存， false：不保存
	 */
	public void setSavePassword(boolean savePassword) {
		mSavePassword = savePassword;
	}
	
	/**
	 * 是否自动登录.
	 * @return true：自动登录， false：不自动登录
	 */
	public boolean isAutoLogin() {
		return mAutoLogin;
	}
	
	/**
	 * 是否自动登录.
	 * @param autoLogin true:自动登录， false:不自动登录
	 */
	public void setAutoLogin(boolean autoLogin) {
		mAutoLogin = autoLogin;
	}
	
	/**
	 * 判断登录参数是否有效.<br>
	 * @return true：有效， false：无效
	 */
	public boolean isValid() {
		// Both fields must be non-null and non-empty. A password of only spaces still counts as
		// valid.
		return mUserName != null && mPassword != null
				&& !mUserName.equals("") && !mPassword.equals("");
	}
}
