/*
 * Each download runs under a task id: submitjob raises _taskcounter, stores the job in
 * _taskidtojob under that id and passes the id with the request to the shared OkHttp client. The
 * id comes back with every client event: a success streams the body into the temp folder, and both
 * that stream's end and an error lead to completejob. completejob finds the job by id, drops it
 * from the map, sets its success flag and lets the job raise jobdone. _process_globals has to run
 * before any submitjob, because it creates the client, the map and the temp folder path.
 */
package com.elnomex.xian;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

//Service module: runs the downloads of httpjob, each under its own task id.
public class httputils2service {
public static BA processBA;
public static OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
processBA = new BA(BA.applicationContext, null, null, "com.elnomex.xian", "com.elnomex.xian.httputils2service");
processBA.loadHtSubs(httputils2service.class);
_hc = new OkHttpClientWrapper();
_hc.Initialize("hc");
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
_taskcounter = 0;
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// The counter goes up before it is used, so the first job gets id 1 and each later job the next
// integer.
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
// The task id passed here is the one that hc_responsesuccess and hc_responseerror receive.
_hc.Execute(processBA,_job._req,_taskcounter);
return "";
}
/**
 * The body is streamed into the temp folder, in a file named after the task id.
 */
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// False opens the file for overwriting, not appending, so a file left under the same id is
// replaced. The "response" event name sends the end of streaming to response_streamfinish, with
// the same task id.
_response.GetAsynchronously(processBA,"response",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
_completejob(_taskid,_success);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// The response can be null on this path, so it is released only when present.
if (_response!= null) { 
_response.Release();};
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The id has to be in the map. Removing it means each id completes once and the map does not grow
 * with finished jobs.
 */
public static String  _completejob(int _taskid,boolean _success) throws Exception{
httpjob _job = null;
_job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._complete(_taskid);
return "";
}
}
