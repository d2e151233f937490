/*
 * Stand-in for the Easemob chat-UI demo module (com.easemob.chatuidemo.activity): SettingsFragment, the demo's
 * chat settings page. Its settings belong to the Easemob chat client, which is not part of this build, so the
 * fragment has no view.
 */
package com.easemob.chatuidemo.activity;

import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {
}
