// Stand-in for the host (Minecraft 1.19.2 with Forge 43): the verbs that look at the open screen and act on it as the
// player would with the mouse and keyboard.
package host;

import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;

public class ScreenVerbs implements Verbs {
	/**
	 * screen: renders the open screen once and prints its class and title, what it drew in order (textures bound, blits,
	 * texts), then each widget by index with its place, size, text or texture, and whether it was drawn.
	 * click N: presses widget N with the left button at its centre, through the screen's widgets in order as the game's
	 * mouseClicked does. type N TEXT: clicks into edit box N and types TEXT into it. close: presses Escape.
	 */
	@Override
	public boolean perform(HostLauncher host, String[] words) {
		switch (words[0]) {
			case "screen", "click", "type", "close" -> {
			}
			default -> {
				return false;
			}
		}
		Screen screen = host.client.f_91080_;
		if (screen == null) {
			HostLauncher.out.println("screen: none");
			return true;
		}
		List<AbstractWidget> widgets = screen.m_6702_();
		switch (words[0]) {
			case "screen" -> {
				RenderSystem.clearDrawn();
				screen.m_6305_(new PoseStack(), -1, -1, 0);
				HostLauncher.out.println("screen: " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
				for (String drawn : RenderSystem.drawn)
					HostLauncher.out.println("  " + drawn);
				for (int i = 0; i < widgets.size(); i++) {
					AbstractWidget widget = widgets.get(i);
					boolean drawn = RenderSystem.drawnWidgets.stream().anyMatch(w -> w == widget);
					HostLauncher.out.println("  widget " + i + ": " + widget + (drawn ? " (drawn)" : " (not drawn)"));
				}
			}
			case "click" -> {
				AbstractWidget widget = widget(widgets, words, 2);
				if (widget != null && !clickAtCentre(widgets, widget))
					HostLauncher.out.println("click: nothing at the centre of widget " + words[1] + " took the click");
			}
			case "type" -> {
				AbstractWidget widget = widget(widgets, words, 3);
				if (widget == null)
					return true;
				if (!(widget instanceof EditBox box)) {
					HostLauncher.out.println("type: widget " + words[1] + " is not an edit box");
					return true;
				}
				clickAtCentre(widgets, box);
				for (char c : String.join(" ", Arrays.copyOfRange(words, 2, words.length)).toCharArray())
					box.m_5534_(c, 0);
			}
			case "close" -> screen.m_7933_(256, 0, 0);
		}
		return true;
	}

	/** Widget N of the words, or null after saying why there is none. */
	private static AbstractWidget widget(List<AbstractWidget> widgets, String[] words, int length) {
		int index;
		try {
			index = words.length >= length ? Integer.parseInt(words[1]) : -1;
		} catch (NumberFormatException e) {
			index = -1;
		}
		if (index < 0 || index >= widgets.size()) {
			HostLauncher.out.println(words[0] + ": no widget " + (words.length > 1 ? words[1] : "given") + " (the screen has " + widgets.size() + ")");
			return null;
		}
		return widgets.get(index);
	}

	/** A left click at the centre of the widget: the first widget of the screen, in order, that takes it handles it. */
	private static boolean clickAtCentre(List<AbstractWidget> widgets, AbstractWidget target) {
		double x = target.f_93620_ + target.m_5711_() / 2.0;
		double y = target.f_93621_ + target.m_93694_() / 2.0;
		for (AbstractWidget widget : List.copyOf(widgets))
			if (widget.m_6375_(x, y, 0))
				return true;
		return false;
	}
}
