/*
 * Callback an adapter calls with the position of the clicked row.
 */
package elnotec.dartcm;

public interface EntryClickListener
{
	void onClick(int index);
}
