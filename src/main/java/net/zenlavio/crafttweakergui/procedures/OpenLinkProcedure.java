package net.zenlavio.crafttweakergui.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Sends the player the clickable link to the mod page of Load My Resources.
 */
public class OpenLinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4),
						"tellraw @p {\"text\":\"Load My Resources - Click Here!\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://www.curseforge.com/minecraft/mc-mods/load-my-resources-forge\"}}");
		}
	}
}
