// Stand-in for MMKV (com.tencent.mmkv): its native library can't load on the JVM, so this key-value store keeps
// the entries in the app's SharedPreferences file "mmkv.default"; byte arrays and Parcelables are stored as Base64.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {

  private static final String DEFAULT_ID = "mmkv.default";

  private static Context appContext;
  private static MMKV defaultInstance;

  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  /**
   * Unlike MMKV.initialize, this returns nothing, where MMKV returns its root directory, and it
   * loads no native library.
   */
  public static synchronized void initialize(Context context) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    defaultInstance = null;
  }

  public static synchronized MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    if (defaultInstance == null) {
      defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
    }
    return defaultInstance;
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public boolean encode(String key, float value) {
    return prefs.edit().putFloat(key, value).commit();
  }

  public boolean encode(String key, double value) {
    return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
  }

  public boolean encode(String key, String value) {
    if (value == null) {
      return prefs.edit().remove(key).commit();
    }
    return prefs.edit().putString(key, value).commit();
  }

  public boolean encode(String key, byte[] value) {
    if (value == null) {
      return prefs.edit().remove(key).commit();
    }
    return prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
  }

  public boolean encode(String key, Parcelable value) {
    if (value == null) {
      return prefs.edit().remove(key).commit();
    }
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return encode(key, parcel.marshall());
    } finally {
      parcel.recycle();
    }
  }

  public boolean decodeBool(String key) {
    return prefs.getBoolean(key, false);
  }

  /**
   * SharedPreferences throws ClassCastException for a key written with another type, for example
   * by encode(key, long). MMKV itself keeps no type per key and does not throw there.
   */
  public int decodeInt(String key) {
    return prefs.getInt(key, 0);
  }

  public long decodeLong(String key) {
    return prefs.getLong(key, 0L);
  }

  public float decodeFloat(String key) {
    return prefs.getFloat(key, 0f);
  }

  public double decodeDouble(String key) {
    return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : 0.0;
  }

  public String decodeString(String key) {
    return prefs.getString(key, null);
  }

  public byte[] decodeBytes(String key) {
    String text = prefs.getString(key, null);
    return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
  }

  @SuppressWarnings("unchecked")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    byte[] bytes = decodeBytes(key);
    if (bytes == null || tClass == null) {
      return null;
    }
    Parcelable.Creator<T> creator;
    try {
      creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Parcelable protocol requires a CREATOR object on " + tClass.getName(), e);
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  public boolean containsKey(String key) {
    return prefs.contains(key);
  }

  public void removeValueForKey(String key) {
    prefs.edit().remove(key).commit();
  }
}
