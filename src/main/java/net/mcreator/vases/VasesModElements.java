/*
 * Finds the mod's element classes through Forge's scan data, constructs one of each with this
 * registry, sorts them by sort id and runs their initElements in that order. A class is
 * constructed only if it carries the Tag annotation, extends ModElement directly and has a public
 * constructor taking a VasesModElements. The public block and item lists are shared state that
 * VasesMod reads during registration.
 */
package net.mcreator.vases;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class VasesModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	public VasesModElements() {
		// Every class tagged as an element in this mod's scan data is constructed with this registry,
		// then the elements are set up in order of their sort id.
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses pass, so a class that extends a subclass of
						// ModElement is skipped without any error.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(VasesModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflection failure, such as a missing constructor or one that throws, aborts
			// building the registry with an unchecked exception instead of leaving that element
			// out.
			throw new IllegalStateException("A mod element could not be constructed", e);
		}
		// Lower sort ids come first, and Collections.sort is stable, so elements with equal ids
		// keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final VasesModElements elements;
		protected final int sortid;
		public ModElement(VasesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Both hooks do nothing by default, so a subclass overrides only the ones it needs.
		 */
		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare is used instead of subtraction, so ids of opposite sign that lie far
			// apart cannot overflow into the wrong order.
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
