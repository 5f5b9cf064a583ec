package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The events that Screen1 received, as it logged them: "LorriRio1.LocationChanged [args]". */
final class ScreenEvents {
  private ScreenEvents() {
  }

  /** The events whose "component.event" name starts with prefix, oldest first. */
  static List<String> named(String prefix) {
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Form")) {
      // A prefix match, so "ActivityLifecycle1." takes every event of that component.
      if (item.msg.startsWith(prefix)) {
        events.add(item.msg);
      }
    }
    return events;
  }

  /** The arguments of one logged event, as text. */
  static List<String> args(String event) {
    // Splits on ", ", so an argument holding ", " breaks apart; an empty "[]" gives one empty
    // string.
    return Arrays.asList(event.substring(event.indexOf(" [") + 2, event.length() - 1).split(", "));
  }
}
