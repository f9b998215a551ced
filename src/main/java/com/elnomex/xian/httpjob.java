package com.elnomex.xian;

import anywheresoftware.b4a.BA;

//Class module: one download, handed to httputils2service; jobdone is raised when it ends.
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public int _taskid = 0;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
_jobname = _name;
this._target = _target;
return "";
}
/**
 * Sends a GET request for the link; the body is kept in a file named after the task id.
 */
public String  _download(String _link) throws Exception{
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
// Hands the job to the service, which gives it the next task id and calls _complete when the
// download ends. _taskid stays 0 until then.
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
// Valid only after jobdone, because the task id is set in _complete, and only until _release
// deletes the file.
return anywheresoftware.b4a.keywords.Common.File.ReadString(httputils2service._tempfolder,BA.NumberToString(_taskid));
}
/**
 * Deletes the downloaded body.
 */
public String  _release() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
/**
 * Raises jobdone with this job as sender and parameter, well or not.
 */
public String  _complete(int _id) throws Exception{
// Set before raising, so a jobdone handler can already read the body by this id.
_taskid = _id;
ba.raiseEvent(this,"jobdone",this);
return "";
}
}
