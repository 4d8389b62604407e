// Stand-in for the chat SDK's entry point, which no registry serves here. The chat service is not
// rebuilt: each call only asks the system for a chat screen, and nothing happens when none is
// installed.
package io.rong.imkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class RongIM {
    private static final RongIM sInstance = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public void startConversationList(Context context) {
        start(context, new Intent("io.rong.imkit.CONVERSATION_LIST"));
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Intent intent = new Intent("io.rong.imkit.PRIVATE_CHAT");
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        start(context, intent);
    }

    private void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No chat screen on this device.
        }
    }
}
