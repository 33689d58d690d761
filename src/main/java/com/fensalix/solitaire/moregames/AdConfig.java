/*
 * Holds ad settings in static tables and turns them into AdEventListener calls. parseSettings
 * fills the tables from a settings string, and the setters clamp limits and scores at zero.
 * refresh raises onAdReady first, then raises onAdError with the stored position if any state flag
 * is on. All state is static, so it is shared by every caller, and only the listener set last
 * receives events.
 */
package com.fensalix.solitaire.moregames;

public class AdConfig {
  private static boolean enabled = true;
  private static int position = 1;
   
  private static boolean[] boolFlags = new boolean[20]; 
  /**
   * Boolean tables have 20 slots and int tables have 25; any other index throws
   * ArrayIndexOutOfBoundsException.
   */
  private static int[] intLimits = new int[25];
  private static int[] times = new int[25]; 
  private static int[] intValues = new int[25]; 
  private static int[] scores = new int[25]; 
  private static boolean[] boolStates = new boolean[20]; 
  private static AdEventListener listener = null;
  
  static {
    boolFlags[0] = true; 
    
    // Every slot starts at limit 1 and time and value 480, then slot 0 is overridden to limit
    // 1000000, time 0 and value 0.
    for (int i=0; i<25; i++) {
      intLimits[i] = 1;
      times[i] = 8 * 60;
      intValues[i] = 8 * 60; 
    }
    
    intLimits[0] = 1000000;
    times[0] = 0;
    intValues[0] = 0;
  }

  public static void refresh() {
    showAd();
    checkStates();
  } 
  
  public static void setLimit(int index, int val) {
    intLimits[index] = val;

    if (intLimits[index] <= 0) {
      intLimits[index] = 0;
    }
  }
  
  public static void setFlag(int index, boolean flag) {
    boolFlags[index] = flag;
  } 
  
  public static void setListener(AdEventListener adEventListener) {
    listener = adEventListener; 
  } 
  
  /**
   * Entries are split on ';' and fields on ','; the first field picks the setting. For example,
   * "2,1,30,5" turns flag 1 on and sets value 1 to 30 and limit 1 to 5. Unknown types are ignored,
   * and a missing or non-integer field throws out of the method with earlier entries already
   * applied.
   */
  public static void parseSettings(String settings)  {
    // An empty string changes nothing; a null string throws NullPointerException here.
    if (settings.length() == 0) return;   
 
    String[] arrayString1 = settings.split(";");
    int i;
    String[] arrayString2;
    
    if (arrayString1 != null) { 
      for (i=0; i<arrayString1.length; i++) {

        arrayString2 = arrayString1[i].split(",");
        if (arrayString2 != null) {
          switch (Integer.parseInt(arrayString2[0])) { // First value indicates the setting type
            case 0:
              setFlag(0, Integer.parseInt(arrayString2[1]) == 1);
              break;
              
            case 1:
              setState(0, Integer.parseInt(arrayString2[1]) == 1);
              // Score 0 becomes 1 whatever the second field says.
              setScore(0, 1);
              break;
           
            case 2:
              setFlag(1, Integer.parseInt(arrayString2[1]) == 1);
              setValue(1, Integer.parseInt(arrayString2[2]));
              setLimit(1, Integer.parseInt(arrayString2[3]));
              break; 

            case 3:
              setState(1, Integer.parseInt(arrayString2[1]) == 1);
              setTime(1, Integer.parseInt(arrayString2[2]));
              setScore(1, Integer.parseInt(arrayString2[3]));  
              
              // The fifth field is optional; without it position keeps its earlier value, which is
              // 1 at start.
              if (arrayString2.length > 4) {
                position = Integer.parseInt(arrayString2[4]);
              }
              
              break;  
          }    
        }
      } 
    }
  }
 
  public static boolean getFlag(int index)  {
    return boolFlags[index];
  } 
  
  public static void showAd() {
    if ((listener != null) && (enabled) )  { 
      listener.onAdReady();
    } 
  }
  
  public static void setState(int index, boolean state)  {
    boolStates[index] = state;
  }
  
  public static void setScore(int index, int val)  {
    scores[index] = val;
    if (scores[index] <= 0) {
      scores[index] = 0;
    }
  }
  
  /**
   * Example: after "3,1,60,2,4", state 1 is on, so a set listener gets onAdError(4); with every
   * state off, nothing is called.
   */
  public static void checkStates() {   
    boolean allOff = true;
    boolean[] states = boolStates;
  
    for (boolean v: states) {
      if (v) {
        allOff = false;
        break;
      }
    } 
    
    if (!allOff) // At least one state is on
    {
      if (listener != null)
      {
        listener.onAdError(position);
      }
    }   
  } 
  
  protected static void setValue(int index, int val)  {
    intValues[index] = val;
  } 
  
  public static int getScore(int index) {
    return scores[index];
  }
  
  protected static void setTime(int index, int val) {
    times[index] = val;
  } 

  public static boolean getState(int index)  {
    return boolStates[index];
  } 
  
  public static int getLimit(int index) {
    return intLimits[index];
  } 
  
  public static int getValue(int index)  {
    return intValues[index];
  }
  
  public static int getTime(int index)  {
    return times[index];
  }
}
