package hussein.apps.talabaty.Fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the screens opened from the home screen's bottom navigation (explore, orders and the
 * older shop, offers and schedule tabs).
 */
public class BottomNavigationBaseFragment extends Fragment {
}
