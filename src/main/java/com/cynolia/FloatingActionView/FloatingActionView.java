/*
 * Floats App Inventor views over the screen in a single transparent, full-screen RelativeLayout
 * created by the constructor. Add and AddWithMargin attach that overlay as the top content view,
 * move the given component's view out of its arrangement and into the overlay, and position it by
 * gravity. The overlay's gravity is set on each add and applies to all views already in the
 * overlay, so the latest call decides where they all sit. UnregisterView takes a view back out of
 * the overlay. The Gravity properties give ready-made flag values to pass as the gravity argument.
 */
package com.cynolia.FloatingActionView;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1, nonVisible = true
, iconName = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABwAAAAcCAYAAAByDd+UAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsQAAA7EAZUrDhsAAARdSURBVEhLvZZtbJNVFMf/bde9dYwyMwfyYoBhNEQhmg1lmMW3GRMTiXwQIsmiftDED+o+YGLURccwEid+kYSJJkacQBQDxDjHi+iUTIbL3Avgupdudh2ssK592rVdX67n3Odua7vOdUb5Jc+e8z/33J0+z73n3McgCNxEjOp+01jQEzrDbrRN2OGge1hEUZiRj/XZy3F3zgoVMT9pJawb/R5NWhdKc9egJHc1lpsLYDYYMRrR0BV04Gffnygy56O6aCuWmq1q1hxwwrn41n1RPGx7T1zw9SnP3IxH/OK5wXpR5WhQntTMmZAn7rl6Qqn0+c3fJx6y7VFqNikTVjm+FIfdLdKuHv5G3tPhbRV7I+wTZT3vSjuZWbv0uKcNBaY8PGPdJHVxdhEaPR3S/icavR0ozrpV2gUZFnyx6iVst++XOgGVeBpes2Qq7fUiGA2LT13nxItDn4mn+vbR9ZG0D5KPxyrtB1T0DLuvHhfN2hWldBJ26Qe0G8std6LEslp5dF7+63Oc8nXDYsxCpsEEI+1QJiZimKTy8MdCeDRvPfavrJT+eCr69qJp7S6lkgq/yduZkEyLBHHvlbdwIdCPIqq5RaZsZBnNVBImebHNPh5rpRiO1aJBNVtnE5WSPXRdqbiEw5Nu3G8pVkqnrLcGWSYzIvQkQRFW3tnwGMdw7BZbjfLqbLOW4KTWplRcwraAXRb1FC8MHUSmMQPBWBh1y3Zg55LNCMQm1egM7Ntp3Yy623bIWDPNeX7oEzUKbMy5He0TQ0rFJXSEx7CCOggzGLyOZn8PcgxmqaOIIRKLSTsV/HRRuhie86vfhsG41xiKRZQVl5AnmAwGaR/ynJdrYyDN910jR3DY04IcY6Ycj4d9PMYxU3Py6H7IfV5FJDKdkBuxK+KTdpO3S+68MdJ8hUVEvropnXzxGMdMaZ77A/XeafTnkEyXRWfAgTO09V8tfBwd9M6NHMWBwkBlYKASSOdQ0WP4L/Uw3JO7ijbjGOpvnMM7y56WYwmFv7V/n7IS4cL+txxwnRW/aD1KJbW2ogwrPJEJpXSuhT10NHXicsAp7Q9HG8krcFa7xD8WrRP96KK30xcahZNKK5mvx1tRlrdOqbg1ZPg8e83ZoBTwxvBRBMQkcqnDjEV9qHM1yrf8lbsFS+nHve48gs7gsOy/R8kXonWsHjmmTyZOa914cvFGpXRmHcBVww14dskDuI9qkrf7T9pluR7OiEdueW7Mt1Bz/9F3CY9QO+OSGae3QktN/wwoX3SXXHPmQdtuNK97U9rTcMJkym21wk0H6hT+aFBZ6VPR+74YmXQrNUPKhMyWnhoxEHQptTAqeveK3/0DSiUyZ0Jm+8DHonYBp/4Zb7f8odSXlWc2835ENdMHUu21Eyi1rMG2xaXYkLNSjehw0/9Oa8ex8Yt4In8DXimsUCOpSeurjRkIuXDS244/AoPyE5HhiWvplH+MNk9Z3h3SNx9pJ/yvSKjD/x/gb09M8OMwXuanAAAAAElFTkSuQmCC"
,category = ComponentCategory.EXTENSION
, description = "Made By Sample Author, Telegram - <a href=\"https://t.me/sampleauthor\">SampleAuthor</a> <br>Website - <a href=\"https://sampleauthor.example\">Sampleauthor.example</a>"
)
@SimpleObject(external = true)
public final class FloatingActionView extends AndroidNonvisibleComponent
{
	private Activity activity;
	// The one overlay shared by every add call; it lives for as long as the component.
	private RelativeLayout layout;
	
	public FloatingActionView(ComponentContainer container)
	{
		super(container.$form());
		activity = container.$context();
		layout = new RelativeLayout(activity);
		layout.setBackgroundColor(Color.TRANSPARENT);
	}
	
	@SimpleFunction(description = "Add the view as FloatingActionView with the given gravity")
	public void Add(AndroidViewComponent view,final int gravity)
	{
		// A view can have only one parent, so the overlay is detached before addContentView
		// attaches it again, which puts it above any content added since.
		if (layout.getParent() != null)
		{
			((ViewGroup) layout.getParent()).removeView(layout);
		}
		activity.addContentView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		View _view = view.getView();
		// Takes the component's view out of its current arrangement, because addView on a view
		// that still has a parent throws.
		if (_view.getParent() != null)
		{
			((ViewGroup) _view.getParent()).removeView(_view);
		}
		// RelativeLayout gravity places the children as a group, so this also moves views added
		// earlier.
		layout.setGravity(gravity);
		// No layout params are passed, so the view is added with the layout's default params.
		layout.addView(_view);
	}
	
	
	@SimpleFunction(description = "Add the view as FloatingActionView with the given gravity and margin")
	public void AddWithMargin(AndroidViewComponent view,final int gravity,
	final int top_margin,final int bottom_margin,
	final int left_margin,final int right_margin)
	{
		if (layout.getParent() != null)
		{
			((ViewGroup) layout.getParent()).removeView(layout);
		}
		activity.addContentView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		View _view = view.getView();
		if (_view.getParent() != null)
		{
			((ViewGroup) _view.getParent()).removeView(_view);
		}
		layout.setGravity(gravity);
		RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		// setMargins takes left, top, right, bottom. For example, tops 10, bottom 20, left 30,
		// right 40 become left 30, top 10, right 40, bottom 20, in pixels.
		lay.setMargins(left_margin,top_margin,right_margin,bottom_margin);
		layout.addView(_view,lay);
	}
	
	@SimpleFunction
	public void UnregisterView(AndroidViewComponent view)
	{
		// Any exception, such as a null component, is swallowed; removing a view that is not in
		// the overlay changes nothing.
		try 
		{
			View _view = view.getView();
			layout.removeView(_view);	
		}
		catch (Exception e) {}
	}
	
	
	@SimpleProperty
	public int GravityBottomCenter()
	{
		// Flag values combine with bitwise OR; for example, BOTTOM is 80 and CENTER_HORIZONTAL is
		// 1, which gives 81.
		return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	}
	
	@SimpleProperty
	public int GravityBottomLeft()
	{
		// LEFT and RIGHT are absolute sides, so these values do not mirror in right-to-left
		// layouts.
		return Gravity.BOTTOM | Gravity.LEFT;
	}
	
	
	@SimpleProperty
	public int GravityBottomRight()
	{
		// BOTTOM (80) OR RIGHT (5) gives 85.
		return Gravity.BOTTOM | Gravity.RIGHT;
	}
	
	@SimpleProperty
	public int GravityCenter()
	{
		// CENTER (17) centres on both axes.
		return Gravity.CENTER;
	}
	
	@SimpleProperty
	public int GravityCenterLeft()
	{
		return Gravity.CENTER_VERTICAL | Gravity.LEFT;
	}
	
	@SimpleProperty()
	public int GravityCenterRight()
	{
		return  Gravity.CENTER_VERTICAL | Gravity.RIGHT;
	}
	
	@SimpleProperty
	public int GravityTopCenter()
	{
		return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	}
	
	@SimpleProperty
	public int GravityTopLeft()
	{
		// TOP (48) OR LEFT (3) gives 51.
		return Gravity.TOP | Gravity.LEFT;
	}
	
	@SimpleProperty
	public int GravityTopRight()
	{
		return Gravity.TOP | Gravity.RIGHT;
	}
	
}
