// Stand-in for the shipped app's dialog.ChoiceListener: told the choice made in the rate panel dialogs.DialogPanel
// (0 rate, 1 later, 2 never).
package dialog;

public interface ChoiceListener {
    void onChoice(int choice);
}
