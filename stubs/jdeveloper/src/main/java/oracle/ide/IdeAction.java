/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.addin.Controller;

/**
 * An IDE action, one per command id. The example host hands actions to the controller itself, so the
 * controllers added are not kept.
 */
public class IdeAction {
	private static final Map actions = new HashMap();

	private final int commandId;
	private final String label;
	private final Icon icon;

	private IdeAction(int commandId, String label, Icon icon) {
		this.commandId = commandId;
		this.label = label;
		this.icon = icon;
	}

	/**
	 * Returns the action of the command id, made with the given label and icon if there is none yet.
	 */
	public static synchronized IdeAction get(int commandId, String className, String label,
			String category, Integer mnemonic, Icon icon, Object data, boolean enabled) {
		IdeAction action = find(commandId);
		if (action == null) {
			action = new IdeAction(commandId, label, icon);
			actions.put(new Integer(commandId), action);
		}
		return action;
	}

	/**
	 * Returns the action of the command id, or null.
	 */
	public static synchronized IdeAction find(int commandId) {
		return (IdeAction) actions.get(new Integer(commandId));
	}

	public void addController(Controller controller) {
	}

	public int getCommandId() {
		return commandId;
	}

	String getLabel() {
		return label;
	}

	Icon getIcon() {
		return icon;
	}
}
