// Stand-in for the B4A runtime's CompoundButtonWrapper: a check box raises
// <name>_checkedchange(checked) when it is ticked or cleared.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		@Override
		public void innerInitialize(final BA ba, String eventName, CheckBox view) {
			super.innerInitialize(ba, eventName, view);
			view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					ba.raiseEvent(CheckBoxWrapper.this, CheckBoxWrapper.this.eventName + "_checkedchange", checked);
				}
			});
		}
	}
}
