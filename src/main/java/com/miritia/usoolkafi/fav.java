package com.miritia.usoolkafi;

/**
 * A code module: every shown member is static, and getObject always throws. Nothing reads more of
 * it than its type.
 */
public class fav {
	/**
	 * This single instance holds only the instance fields below. The shown code never assigns
	 * them, so they stay null.
	 */
	private static fav mostCurrent = new fav();
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.miritia.usoolkafi.main _main = null;
public com.miritia.usoolkafi.aval _aval = null;
public com.miritia.usoolkafi.fehrest _fehrest = null;
public com.miritia.usoolkafi.fehrest2 _fehrest2 = null;
public com.miritia.usoolkafi.matn_search _matn_search = null;
public com.miritia.usoolkafi.matn _matn = null;
public com.miritia.usoolkafi.search _search = null;
public com.miritia.usoolkafi.about _about = null;
public com.miritia.usoolkafi.sett _sett = null;
public com.miritia.usoolkafi.fav_matn _fav_matn = null;
public com.miritia.usoolkafi.stt _stt = null;
public static String  _process_globals() throws Exception{
return "";
}
}
