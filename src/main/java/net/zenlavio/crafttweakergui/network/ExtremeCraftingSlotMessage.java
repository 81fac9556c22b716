/*
 * Carries a slot event for the extreme crafting menu over the mod's network channel and acts on it
 * for the player who sent it. Six ints travel in a fixed order. The constructor taking a
 * FriendlyByteBuf reads them in the same order that buffer writes them, so the two must change
 * together. On arrival, handler schedules work through the network context, and that work passes
 * the sender and the fields to handleSlotAction. handleSlotAction checks the block position with
 * world.m_46805_ and, for slot IDs 0 to 81 with change types 0, 1 or 2, runs
 * UpdateExtremeProcedure with the player and the static guistate map of ExtremeCraftingMenu.
 * registerMessage hooks encoder, decoder and handler into the channel during common setup.
 */
package net.zenlavio.crafttweakergui.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.procedures.UpdateExtremeProcedure;
import net.zenlavio.crafttweakergui.world.inventory.ExtremeCraftingMenu;

/**
 * Put on the mod event bus so that registerMessage below receives FMLCommonSetupEvent, which Forge
 * posts on that bus; with the default bus the static subscriber would be attached to the Forge bus
 * and would never see that lifecycle event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtremeCraftingSlotMessage {
   /**
    * Payload of six ints, fixed after construction. slotID and changeType select the branch in
    * handleSlotAction, x, y and z give the block position checked there, and meta is copied into
    * amount for changeType 2. Each field takes four bytes through writeInt, so every message
    * carries 24 bytes of payload.
    */
   private final int slotID, x, y, z, changeType, meta;

   /**
    * Builds a message on the sending side. Values are stored exactly as given with no range check,
    * so any int for slotID or changeType can be sent; out-of-range values are only filtered when
    * handleSlotAction compares them and finds no match.
    */
   public ExtremeCraftingSlotMessage(int slotID, int x, int y, int z, int changeType, int meta) {
      this.slotID = slotID;
      this.x = x;
      this.y = y;
      this.z = z;
      this.changeType = changeType;
      this.meta = meta;
   }

   /**
    * Decoder, registered as ExtremeCraftingSlotMessage::new. It reads the six ints in exactly the
    * order buffer writes them: slotID, x, y, z, changeType, meta. Swapping two reads without
    * swapping the matching writes mixes values without any error, for example a changeType of 1
    * landing in y.
    */
   public ExtremeCraftingSlotMessage(FriendlyByteBuf buffer) {
      this.slotID = buffer.readInt();
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
      this.changeType = buffer.readInt();
      this.meta = buffer.readInt();
   }

   /**
    * Encoder registered with the channel. Its write order is the contract the FriendlyByteBuf
    * constructor reads back, so a new field has to be added at the same position in both places.
    */
   public static void buffer(ExtremeCraftingSlotMessage message, FriendlyByteBuf buffer) {
      buffer.writeInt(message.slotID);
      buffer.writeInt(message.x);
      buffer.writeInt(message.y);
      buffer.writeInt(message.z);
      buffer.writeInt(message.changeType);
      buffer.writeInt(message.meta);
   }

   /**
    * Called when the message arrives. It does not touch the game directly: the work goes through
    * enqueueWork so that it runs on the main game thread, where the player and level can be used,
    * and the handler itself only schedules it and returns.
    */
   public static void handler(ExtremeCraftingSlotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
      NetworkEvent.Context context = contextSupplier.get();
      context.enqueueWork(() -> {
         // getSender gives the player whose connection sent the message. handleSlotAction reads
         // that player's level field on its first line, so a non-null player is a precondition for
         // the queued work.
         Player entity = context.getSender();
         int slotID = message.slotID;
         int changeType = message.changeType;
         int meta = message.meta;
         int x = message.x;
         int y = message.y;
         int z = message.z;
         // The locals are passed in the parameter order of handleSlotAction, which is slotID,
         // changeType, meta, then x, y, z. That differs from the wire order slotID, x, y, z,
         // changeType, meta, so reordering either list needs care.
         handleSlotAction(entity, slotID, changeType, meta, x, y, z);
      });
      // Marked handled at once, before the queued work has run, so the network layer treats the
      // packet as consumed even though handleSlotAction is called later on the main thread.
      context.setPacketHandled(true);
   }

   /**
    * Public and static, so it can also be called directly with a player and raw values instead of
    * a decoded message. It does nothing unless world.m_46805_ returns true for the block at x, y,
    * z. After that at most one branch matches, because every slotID and changeType pair tested
    * below is different.
    */
   public static void handleSlotAction(Player entity, int slotID, int changeType, int meta, int x, int y, int z) {
      // The level for the position check is taken from the player's f_19853_ field, so the check
      // runs against the world the sender is in.
      Level world = entity.f_19853_;
      // guistate refers to the static map held by ExtremeCraftingMenu itself, because the
      // assignment copies only the reference. Anything the procedure writes into it is therefore
      // seen through ExtremeCraftingMenu.guistate by every other piece of code using that field.
      HashMap guistate = ExtremeCraftingMenu.guistate;
      // Guard on the position sent in the message. When m_46805_ returns false for it, none of the
      // branches below run and the message has no effect at all.
      if (world.m_46805_(new BlockPos(x, y, z))) {


			 
            	  // Dispatch covers slot IDs 0 through 81, which is 82 values, each tested with
            	  // change types 0, 1 and 2, for 246 separate if statements. Every one of them
            	  // makes the same call, UpdateExtremeProcedure.execute with the player and
            	  // guistate. A pair inside those ranges leads to one call, and a pair outside,
            	  // such as slotID 82 or changeType 3, leads to none.
            	  if (slotID == 0 && changeType == 0) {

{
 // The procedure receives only the player and the shared map. slotID, changeType and meta do not
 // reach it through this call.
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // changeType 1 for slot 0 reaches the same call as changeType 0, so from the
            	  // procedure's side the two change types cannot be told apart.
            	  if (slotID == 0 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 0 && changeType == 2) {
            		// Only changeType 2 branches bind meta, to the local amount. The call that
            		// follows still receives just the player and guistate.
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // Slot 1 starts the next group of three tests. The groups follow in increasing
            	  // slot order and are not chained with else, so each message is compared against
            	  // all 246 conditions even after one has matched.
            	  if (slotID == 1 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 1 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 1 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 2 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 2 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 2 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 3 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 3 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 3 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 4 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 4 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 4 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 5 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 5 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 5 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 6 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 6 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 6 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 7 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 7 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 7 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 8 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 8 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 8 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 9 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 9 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 9 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // slotID is compared by exact int equality, with no wrap or modulo: slotID 10
            	  // matches this group, while 10 + 82 = 92 matches nothing anywhere in the method.
            	  if (slotID == 10 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 10 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 10 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 11 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 11 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 11 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 12 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 12 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 12 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 13 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 13 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 13 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 14 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 14 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 14 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 15 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 15 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 15 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 16 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 16 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 16 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 17 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 17 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 17 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 18 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 18 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 18 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 19 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 19 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 19 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 20 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 20 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 20 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 21 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 21 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 21 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 22 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 22 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 22 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 23 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 23 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 23 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 24 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 24 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 24 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 25 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 25 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 25 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // Traced example: slotID 26, changeType 2, meta 5. The first two tests of this
            	  // group fail on changeType, the third matches, amount becomes 5, and the
            	  // procedure runs once.
            	  if (slotID == 26 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 26 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 26 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 27 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 27 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 27 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 28 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 28 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 28 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 29 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 29 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 29 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 30 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 30 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 30 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 31 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 31 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 31 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 32 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 32 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 32 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 33 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 33 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 33 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 34 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 34 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 34 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 35 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 35 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 35 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 36 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 36 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 36 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // Cost grows with position in the list. To reach slot 37, 37 × 3 = 111 earlier
            	  // conditions have already been evaluated, each stopping at the slotID comparison
            	  // because && short-circuits before changeType is read.
            	  if (slotID == 37 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 37 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 37 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 38 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 38 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 38 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 39 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 39 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 39 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 40 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 40 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 40 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 41 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 41 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 41 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 42 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 42 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 42 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 43 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 43 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 43 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 44 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 44 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 44 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 45 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 45 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 45 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 46 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 46 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 46 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 47 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 47 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 47 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 48 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 48 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 48 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 49 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 49 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 49 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 50 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 50 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 50 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 51 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 51 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 51 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 52 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 52 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 52 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // Traced example: slotID 53 with changeType 0 matches only this test. The tests
            	  // for slots 0 to 52, the other two change types of slot 53, and slots 54 to 81
            	  // are all evaluated and all come out false.
            	  if (slotID == 53 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 53 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 53 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 54 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 54 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 54 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 55 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 55 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 55 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 56 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 56 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 56 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 57 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 57 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 57 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 58 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 58 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 58 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 59 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 59 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 59 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 60 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 60 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 60 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 61 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 61 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 61 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 62 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 62 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 62 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 63 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 63 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 63 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // changeType is tested second in each condition. With slotID 64 and a changeType
            	  // of -1, all three tests of this group pass their first half and fail their
            	  // second, so no call is made.
            	  if (slotID == 64 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 64 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 64 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 65 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 65 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 65 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 66 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 66 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 66 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 67 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 67 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 67 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 68 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 68 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 68 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 69 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 69 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 69 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 70 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 70 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 70 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 71 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 71 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 71 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 72 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 72 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 72 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 73 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 73 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 73 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 74 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 74 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 74 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 75 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 75 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 75 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 76 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 76 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 76 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 77 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 77 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 77 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 78 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 78 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 78 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 79 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 79 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 79 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 80 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 80 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 80 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // Slot 81 is the highest slot ID tested. Any larger ID, and any negative one,
            	  // falls through every condition in the method.
            	  if (slotID == 81 && changeType == 0) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  if (slotID == 81 && changeType == 1) {

{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
            	  // This is the last branch. After it, control leaves the position guard and the
            	  // method returns void, so a caller cannot tell whether any branch ran.
            	  if (slotID == 81 && changeType == 2) {
            		int amount = meta;
{
 UpdateExtremeProcedure.execute(entity, guistate);

}}
		
      
		 
      }

   }

   @SubscribeEvent
   public static void registerMessage(FMLCommonSetupEvent event) {
      // Passes buffer as the encoder, the FriendlyByteBuf constructor as the decoder and handler
      // as the receiver to CrafttweakerGuiMod.addNetworkMessage. All three are static or
      // constructor references, so registration does not need a message instance.
      CrafttweakerGuiMod.addNetworkMessage(ExtremeCraftingSlotMessage.class, ExtremeCraftingSlotMessage::buffer, ExtremeCraftingSlotMessage::new, ExtremeCraftingSlotMessage::handler);
   }
}
