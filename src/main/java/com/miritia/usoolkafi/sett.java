/*
 * Turns the font names stored in two internal text files into typefaces. Each getter reads its
 * file and keeps the raw name in a static field shared by all callers. If the name is one of five
 * known values, the getter loads the matching .ttf asset into the caller's TypefaceWrapper. The
 * result comes back through that wrapper, not the return value, and _process_globals resets both
 * stored names to empty.
 */
package com.miritia.usoolkafi;

import anywheresoftware.b4a.objects.streams.File;

public class sett {
	private static sett mostCurrent = new sett();
    /**
     * Always throws, so callers cannot obtain an instance through this method.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Hold the name last read by the matching getter; empty until the first call or after
	 * _process_globals.
	 */
	public static String _font_ar1 = "";
	public static String _font_fa1 = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	// Loads the typeface named in font_ar.txt into _type1; unknown names leave it unchanged.
	public static String  _get_font_arabi(final anywheresoftware.b4a.BA  _ba , anywheresoftware.b4a.keywords.constants.TypefaceWrapper _type1) throws Exception{
		// Any exception from reading the file propagates to the caller, since the method declares
		// throws Exception, and _type1 is then left unchanged.
		_font_ar1 = File.ReadString(File.getDirInternal(), "font_ar.txt");
		 // Matching uses String.equals, so it is exact and case-sensitive: a name with different
		 // case, or trailing whitespace or a newline, selects nothing.
		 if(_font_ar1.equals("bkoodkbd")){
				_type1.setObject(_type1.LoadFromAssets("bkoodkbd.ttf"));
				
			}

			else if(_font_ar1.equals("Noor_Lotus"))
			{
				_type1.setObject(_type1.LoadFromAssets("Noor_Lotus.ttf"));
				
			}
			
			else if(_font_ar1.equals("byekan+"))

			{
				_type1.setObject(_type1.LoadFromAssets("byekan+.ttf"));
				
			}
			
			else if(_font_ar1.equals("Noor_Zar"))
			{
				_type1.setObject(_type1.LoadFromAssets("Noor_Zar.ttf"));
			
			}
			else if(_font_ar1.equals("webtraffic"))
			{
			
			_type1.setObject(_type1.LoadFromAssets("webtraffic.ttf"));
			}
		return "";
	}
	// Loads the typeface named in font_fa.txt into _type1; unknown names leave it unchanged.
	public static String  _get_font_farsi(final anywheresoftware.b4a.BA  _ba , anywheresoftware.b4a.keywords.constants.TypefaceWrapper _type1) throws Exception{
		_font_fa1 = File.ReadString(File.getDirInternal(), "font_fa.txt");
		 if(_font_fa1.equals("bkoodkbd")){
				_type1.setObject(_type1.LoadFromAssets("bkoodkbd.ttf"));
				
			}

			else if(_font_fa1.equals("Noor_Lotus"))
			{
				_type1.setObject(_type1.LoadFromAssets("Noor_Lotus.ttf"));
				
			}
			
			else if(_font_fa1.equals("byekan+"))

			{
				_type1.setObject(_type1.LoadFromAssets("byekan+.ttf"));
				
			}
			
			else if(_font_fa1.equals("Noor_Zar"))
			{
				_type1.setObject(_type1.LoadFromAssets("Noor_Zar.ttf"));
			
			}
			else if(_font_fa1.equals("webtraffic"))
			{
			
			_type1.setObject(_type1.LoadFromAssets("webtraffic.ttf"));
			}
		return "";
	}
public com.miritia.usoolkafi.main _main = null;
public com.miritia.usoolkafi.aval _aval = null;
public com.miritia.usoolkafi.fehrest _fehrest = null;
public com.miritia.usoolkafi.fehrest2 _fehrest2 = null;
public com.miritia.usoolkafi.matn_search _matn_search = null;
public com.miritia.usoolkafi.matn _matn = null;
public com.miritia.usoolkafi.search _search = null;
public com.miritia.usoolkafi.about _about = null;
public com.miritia.usoolkafi.fav_matn _fav_matn = null;
public com.miritia.usoolkafi.stt _stt = null;
public com.miritia.usoolkafi.fav _fav = null;
public static String  _process_globals() throws Exception{
_font_ar1 = "";
_font_fa1 = "";
return "";
}
}
