// Stand-in for ConversationListFragment of RongCloud IMKit (io.rong.imkit), which no registry serves:
// the conversation list needs RongCloud's IM service, so this fragment shows no view.
package io.rong.imkit.fragment;

import androidx.fragment.app.Fragment;

public class ConversationListFragment extends Fragment {
}
