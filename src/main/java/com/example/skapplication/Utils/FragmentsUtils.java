/*
 * Registers fragments under tags and shows one at a time in a single container, adding each to the
 * container only the first time it is selected. selectFragment hides the fragment currently shown
 * and shows or adds the target in one transaction, and it remembers the target as current.
 * clearFrag removes everything that was added and empties the registry, so fragments must be
 * registered again before they can be selected.
 */
package com.example.skapplication.Utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a set of fragments in one container, each under a tag (its class name when none is given), and shows
 * one of them at a time.
 */
public class FragmentsUtils {

    private final FragmentManager manager;
    private final int containerId;
    private final int enterAnim;
    private final int exitAnim;
    /**
     * Insertion-ordered, so clearFrag and selectFragment(Fragment) walk fragments in the order
     * they were registered; registering a tag again replaces the earlier fragment.
     */
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();
    private Fragment current;

    private FragmentsUtils(FragmentManager manager, int containerId, int enterAnim, int exitAnim) {
        this.manager = manager;
        this.containerId = containerId;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    /**
     * Each call builds a new, empty instance; passing 0 for both animations switches animations
     * off.
     */
    public static FragmentsUtils getManagerUtils(FragmentManager manager, int containerId, int enterAnim, int exitAnim) {
        return new FragmentsUtils(manager, containerId, enterAnim, exitAnim);
    }

    public void addFrag(Fragment fragment) {
        // Two fragments of the same class both get the same simple-name tag, so the second
        // replaces the first.
        addFrag(fragment.getClass().getSimpleName(), fragment);
    }

    public void addFrag(String tag, Fragment fragment) {
        // Registers only; the container is untouched until the tag is first selected.
        fragments.put(tag, fragment);
    }

    public void selectFragment(Fragment fragment) {
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            // Identity comparison, so an equal but distinct instance is not found, and a fragment
            // that was never registered does nothing.
            if (entry.getValue() == fragment) {
                selectFragment(entry.getKey());
                return;
            }
        }
    }

    public void selectFragment(String tag) {
        Fragment target = fragments.get(tag);
        // An unknown tag, or reselecting the fragment already shown, commits no transaction.
        if (target == null || target == current) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim);
        }
        if (current != null) {
            transaction.hide(current);
        }
        // Shows the target when it is already added or the manager holds a fragment with this tag;
        // otherwise adds it now. For example, the first select of "Home" adds it, and later
        // selects only hide and show it.
        if (target.isAdded() || manager.findFragmentByTag(tag) != null) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target, tag);
        }
        // The commit runs later on the main thread, but current is updated straight away, so the
        // next call already hides this target.
        transaction.commitAllowingStateLoss();
        current = target;
    }

    public Fragment getCurrentfragment() {
        return current;
    }

    /** Removes every fragment from the container and forgets them. */
    public void clearFrag() {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments.values()) {
            // Fragments that were registered but never selected are not in the container, so there
            // is nothing to remove for them.
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        // now, so that fragments added next under the same tags are not taken for the ones removed
        transaction.commitNowAllowingStateLoss();
        fragments.clear();
        current = null;
    }
}
