// Stand-in for the B4A runtime's ButtonWrapper: a click raises <name>_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	public void innerInitialize(final BA ba, String eventName, Button view) {
		super.innerInitialize(ba, eventName, view);
		// Unlike B4A, only _click is raised, not _longclick.
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(ButtonWrapper.this, ButtonWrapper.this.eventName + "_click");
			}
		});
	}
}
