/*
 * Row callbacks for a click, a selection and the more button, each given the row position.
 */
package elnotec.dartcm;

public interface ItemActionListener
{
	void onClick(int index);

	void onSelect(int index);
	
	void onMore(int index);
}
