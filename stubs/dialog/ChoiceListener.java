// Stand-in for the shipped app's dialog.ChoiceListener: told the choice made in the rate panel dialogs.DialogPanel
// (0 rate, 1 never, 2 later).
package dialog;

public interface ChoiceListener {
    void onChoice(int choice);
}
