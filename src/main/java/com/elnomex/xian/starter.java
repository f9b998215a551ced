package com.elnomex.xian;

//Service module: the starter service holds no process globals of its own.
public class starter {
/**
 * Returns at once: this service keeps no state.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
