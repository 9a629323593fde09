// Stand-in for DataPackSettings.
package net.minecraft;

import java.util.List;

public record class_5359(List<String> enabled, List<String> disabled) {
	public List<String> method_29547() {
		return enabled;
	}
}
