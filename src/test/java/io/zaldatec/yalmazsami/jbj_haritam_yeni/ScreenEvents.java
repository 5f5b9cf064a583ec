package io.zaldatec.yalmazsami.jbj_haritam_yeni;

import java.util.ArrayList;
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
      if (item.msg.startsWith(prefix)) {
        events.add(item.msg);
      }
    }
    return events;
  }
}
