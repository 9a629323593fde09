// Stand-in for DataConfiguration.
package net.minecraft;

import java.util.Set;

public record class_7712(class_5359 comp_1010, Set<String> comp_1011) {
}
